/*
 * Serializable model of a message part that carries a snapshot string; every field except type
 * defaults to an empty string, so absent JSON keys still decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnapshotPart(
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("snapshot")
    val snapshot: String = ""
) {
    /**
     * Type has no default, so the key must be present and name the single constant.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("snapshot")
        SNAPSHOT("snapshot")
    }
}
