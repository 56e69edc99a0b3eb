/*
 * Serializable update notes with optional zh and en texts, each null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotesDto(
    val zh: String? = null,
    val en: String? = null,
)
