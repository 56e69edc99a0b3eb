/*
 * Describes native provider config whose settings are serialized through a contextual serializer
 * looked up at runtime; url is optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderNative(
    val type: Type,

    @Contextual
    val settings: Any,

    val url: String? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized as "native", the only type value.
         */
        @SerialName("native") NATIVE("native");
    }
}
