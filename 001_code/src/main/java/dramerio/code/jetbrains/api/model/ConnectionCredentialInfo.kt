/*
 * Models a serializable credential reference whose id and label default to empty strings when the
 * JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectionCredentialInfo(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("label")
    val label: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only the JSON text "credential" in "type" maps to this constant.
         */
        @SerialName("credential")
        CREDENTIAL("credential"),
    }
}
