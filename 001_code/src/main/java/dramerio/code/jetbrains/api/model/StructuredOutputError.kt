/*
 * Serializable error record that pairs a fixed name tag with a StructuredOutputErrorData payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StructuredOutputError(
    val name: Name,
    val data: StructuredOutputErrorData
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * The enum's only constant, encoded as the string StructuredOutputError.
         */
        @SerialName("StructuredOutputError") STRUCTURED_OUTPUT_ERROR("StructuredOutputError");
    }
}
