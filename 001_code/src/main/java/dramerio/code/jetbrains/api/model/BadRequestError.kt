/*
 * Bad-request error model for kotlinx serialization, pairing a fixed name tag with detail data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadRequestError(
    @SerialName(value = "name")
    val name: Name,
    @SerialName(value = "data")
    val data: BadRequestErrorData,
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * Sole constant, so decoding expects exactly "BadRequest".
         */
        @SerialName(value = "BadRequest") BAD_REQUEST("BadRequest");
    }
}
