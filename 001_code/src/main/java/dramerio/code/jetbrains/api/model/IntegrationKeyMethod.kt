/*
 * Serializable model pairing a method type, which has one constant, with an optional label that
 * defaults to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationKeyMethod(
    val type: Type,
    val label: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the serialized name apart from the Kotlin constant name.
         */
        @SerialName("key")
        KEY("key")
    }
}
