/*
 * Holds an OAuth credential that kotlinx.serialization reads and writes as JSON; missing token
 * fields default to empty strings or zero, and the optional fields default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OAuth(
    @SerialName("type")
    val type: Type,
    @SerialName("refresh")
    val refresh: String = "",
    @SerialName("access")
    val access: String = "",
    @SerialName("expires")
    val expires: Long = 0,
    @SerialName("accountId")
    val accountId: String? = null,
    @SerialName("enterpriseUrl")
    val enterpriseUrl: String? = null,
    @SerialName("baseURL")
    val baseURL: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant serialize as oauth.
         */
        @SerialName("oauth")
        OAUTH("oauth"),
    }
}
