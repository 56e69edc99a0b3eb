/*
 * Models a serializable error whose "name" can only be the ContextOverflowError tag and whose
 * "data" holds its details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextOverflowError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: ContextOverflowErrorData,
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * The JSON name matches value, so encoding and value agree.
         */
        @SerialName("ContextOverflowError")
        CONTEXT_OVERFLOW_ERROR("ContextOverflowError"),
    }
}
