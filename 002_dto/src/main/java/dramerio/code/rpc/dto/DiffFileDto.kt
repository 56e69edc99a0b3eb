/*
 * Serializable per-file diff record: counts are required, while patch, status, before and after
 * default to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class DiffFileDto(
    val file: String,
    val additions: Int,
    val deletions: Int,
    val patch: String? = null,
    val status: String? = null,
    val before: String? = null,
    val after: String? = null
)
