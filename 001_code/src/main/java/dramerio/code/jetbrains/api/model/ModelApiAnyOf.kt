/*
 * Serializable model API entry with a required type and package; settings of any type need a
 * contextual serializer when encoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelApiAnyOf(
    val id: String = "",
    val type: Type,
    val `package`: String,
    val url: String? = null,
    @Contextual val settings: Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON name matches the value property.
         */
        @SerialName("aisdk")
        AISDK("aisdk"),
    }
}
