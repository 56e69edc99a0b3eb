/*
 * Serializable authentication entry pairing a required type tag with key and token strings that
 * default to empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WellKnownAuth(
    @SerialName("type")
    val type: Type,
    @SerialName("key")
    val key: String = "",
    @SerialName("token")
    val token: String = ""
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization uses this SerialName, not the value property, for the encoded form.
         */
        @SerialName("wellknown")
        WELLKNOWN("wellknown"),
    }
}
