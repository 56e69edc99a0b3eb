/*
 * Holds a provider description for kotlinx serialization: its type, package name, free-form
 * settings and an optional URL that is omitted from input when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Settings is typed Any, so encoding or decoding needs a contextual serializer registered in the
 * serializers module.
 */
@Serializable
data class ProviderApi(
    val type: Type,
    @SerialName("package") val `package`: String,
    @Contextual val settings: Any,
    val url: String? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries these SerialName strings rather than the constant names.
         */
        @SerialName("aisdk")
        AISDK("aisdk"),

        @SerialName("native")
        NATIVE("native")
    }
}
