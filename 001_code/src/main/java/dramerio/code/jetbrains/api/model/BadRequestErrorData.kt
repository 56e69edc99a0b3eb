/*
 * Serializable detail of a bad-request error, holding a message and an optional kind taken from
 * five fixed request-part tags.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadRequestErrorData(
    @SerialName(value = "message")
    val message: String = "",
    @SerialName(value = "kind")
    val kind: Kind? = null,
) {
    @Serializable
    enum class Kind(val value: String) {
        @SerialName(value = "Params") PARAMS("Params"),
        @SerialName(value = "Headers") HEADERS("Headers"),
        @SerialName(value = "Query") QUERY("Query"),
        @SerialName(value = "Body") BODY("Body"),
        @SerialName(value = "Payload") PAYLOAD("Payload");
    }
}
