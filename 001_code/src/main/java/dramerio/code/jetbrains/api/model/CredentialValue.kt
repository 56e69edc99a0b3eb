/*
 * Serializable credential record, tagged by Type, with fields for OAuth tokens and expiry or for a
 * key; unset fields default to empty or zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CredentialValue(
    val type: Type,
    val methodID: String = "",
    val refresh: String = "",
    val access: String = "",
    val expires: Long = 0,
    val key: String = "",
    @Contextual
    val metadata: Any? = null,
){

    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes the serialized form the lowercase string instead of the constant name.
         */
        @SerialName("oauth")
        OAUTH("oauth"),
        @SerialName("key")
        KEY("key"),
    }
}
