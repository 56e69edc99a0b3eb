/*
 * Holds a provider authorization decoded by kotlinx.serialization; absent url or instructions
 * decode as empty, but method is required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthAuthorization(
    @SerialName("url")
    val url: String = "",
    @SerialName("method")
    val method: Method,
    @SerialName("instructions")
    val instructions: String = ""
) {
    /**
     * Only the strings auto and code decode.
     */
    @Serializable
    enum class Method(val value: String) {
        @SerialName("auto") AUTO("auto"),
        @SerialName("code") CODE("code")
    }
}
