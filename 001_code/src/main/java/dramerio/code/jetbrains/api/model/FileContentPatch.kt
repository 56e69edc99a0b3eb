/*
 * Serializable model of one file's patch: old and new names, its hunks, and optional headers and
 * index.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx decoding accepts input that omits any of them.
 */
@Serializable
data class FileContentPatch(
    val oldFileName: String = "",
    val newFileName: String = "",
    val hunks: List<FileContentPatchHunksInner> = listOf(),
    val oldHeader: String? = null,
    val newHeader: String? = null,
    val index: String? = null
)
