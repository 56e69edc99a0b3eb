/*
 * Serializable connection descriptor whose required type selects credential or env, while id,
 * label and name default to empty strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionInfo(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("label")
    val label: String = "",
    @SerialName("name")
    val name: String = "",
) {
    /**
     * Each constant's serial name equals its value string, so encoded text and value agree.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("credential")
        CREDENTIAL("credential"),

        @SerialName("env")
        ENV("env"),
    }
}
