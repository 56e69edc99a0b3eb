/*
 * Serializable diff entry for one file: before/after text, change counts, flags, optional status;
 * every property has a default, so kotlinx decoding accepts JSON that omits any key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorktreeDiffItem(
    val before: String = "",
    val after: String = "",
    val additions: Double = 0.0,
    val deletions: Double = 0.0,
    val tracked: Boolean = false,
    val generatedLike: Boolean = false,
    val summarized: Boolean = false,
    val stamp: String = "",
    val file: String? = null,
    val patch: String? = null,
    val status: Status? = null
) {
    /**
     * Serial names match each constant's value, so JSON carries the lowercase word and value gives
     * that same string without the serializer.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added") ADDED("added"),
        @SerialName("deleted") DELETED("deleted"),
        @SerialName("modified") MODIFIED("modified")
    }
}
