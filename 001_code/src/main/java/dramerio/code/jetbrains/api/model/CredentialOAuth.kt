/*
 * Holds an OAuth credential for kotlinx serialization; omitted strings decode as empty, expiry as
 * zero, and metadata needs a contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CredentialOAuth(
    val type: Type,
    val methodID: String = "",
    val refresh: String = "",
    val access: String = "",
    val expires: Long = 0,
    @Contextual
    val metadata: Any? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as "oauth".
         */
        @SerialName("oauth")
        OAUTH("oauth"),
    }
}
