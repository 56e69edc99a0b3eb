/*
 * Holds one credential record, tagged by Type, that kotlinx.serialization maps to and from JSON.
 * Every field except type has a default, so JSON that omits the other keys still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Auth(
    @SerialName("type")
    val type: Type,
    @SerialName("refresh")
    val refresh: String = "",
    @SerialName("access")
    val access: String = "",
    @SerialName("expires")
    val expires: Long = 0,
    @SerialName("key")
    val key: String = "",
    @SerialName("token")
    val token: String = "",
    @SerialName("accountId")
    val accountId: String? = null,
    @SerialName("enterpriseUrl")
    val enterpriseUrl: String? = null,
    @SerialName("baseURL")
    val baseURL: String? = null,
    @SerialName("metadata")
    val metadata: Map<String, String>? = null
) {
    /**
     * Each constant's SerialName matches its value, so the JSON tag and value hold the same
     * string.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("oauth")
        OAUTH("oauth"),

        @SerialName("api")
        API("api"),

        @SerialName("wellknown")
        WELLKNOWN("wellknown");
    }
}
