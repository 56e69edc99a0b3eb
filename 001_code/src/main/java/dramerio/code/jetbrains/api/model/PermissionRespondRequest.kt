/*
 * Models the body of a reply to a permission prompt, a single "response" field serialized as
 * "once", "always" or "reject".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// -- Permission respond --------------------------------------------------------

@Serializable
data class PermissionRespondRequest(
    @SerialName("response") val response: Response
) {
    @Serializable
    enum class Response(val value: String) {
        @SerialName("once") ONCE("once"),
        @SerialName("always") ALWAYS("always"),
        @SerialName("reject") REJECT("reject"),
    }
}
