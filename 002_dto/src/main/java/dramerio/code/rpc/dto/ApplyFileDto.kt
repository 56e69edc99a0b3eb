/*
 * Serializable record of one changed file; when fields are omitted, the counts default to zero,
 * oldPath to null and both flags to false.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ApplyFileDto(
    val path: String,
    val status: ApplyFileStatus,
    val additions: Int = 0,
    val deletions: Int = 0,
    val oldPath: String? = null,
    val binary: Boolean = false,
    val repo: Boolean = false,
)
