/*
 * Serializable AI SDK provider record holding a type tag, a package string, an optional url and
 * settings serialized through a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAISDK(
    @SerialName("type") val type: Type,
    @SerialName("package") val `package`: String,
    @SerialName("url") val url: String? = null,
    @SerialName("settings") @Contextual val settings: Any? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serial name and the value property carry the same string.
         */
        @SerialName("aisdk") AISDK("aisdk")
    }
}
