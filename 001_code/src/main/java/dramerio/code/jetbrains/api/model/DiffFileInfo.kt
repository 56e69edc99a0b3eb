/*
 * Holds one diff entry's path, added and removed counts and change status for JSON decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiffFileInfo(
    @SerialName("path")
    val path: String = "",
    @SerialName("added")
    val added: Long = 0L,
    @SerialName("removed")
    val removed: Long = 0L,
    @SerialName("status")
    val status: Status,
) {

    @Serializable
    enum class Status(val value: String) {
        @SerialName("added")
        ADDED("added"),
        @SerialName("deleted")
        DELETED("deleted"),
        @SerialName("modified")
        MODIFIED("modified"),
    }
}
