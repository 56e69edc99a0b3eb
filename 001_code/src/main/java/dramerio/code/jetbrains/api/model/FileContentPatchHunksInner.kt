/*
 * Models one patch hunk, with its old and new line ranges and its lines, serialized under keys
 * matching the field names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing any key decodes to zero or an empty list instead of
 * failing.
 */
@Serializable

data class FileContentPatchHunksInner (

    @SerialName("oldStart")
    val oldStart: Long = 0,
    @SerialName("oldLines")
    val oldLines: Long = 0,
    @SerialName("newStart")
    val newStart: Long = 0,
    @SerialName("newLines")
    val newLines: Long = 0,
    @SerialName("lines")
    val lines: List<String> = emptyList()

)
