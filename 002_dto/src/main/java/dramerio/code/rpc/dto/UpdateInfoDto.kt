/*
 * Holds an update status record that kotlinx serialization can encode and decode.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only current is required, so a payload missing the other fields still decodes, with null or
 * false defaults.
 */
@Serializable
data class UpdateInfoDto(
    val current: String,
    val latest: String? = null,
    val newer: Boolean = false,
    val notes: UpdateNotesDto? = null,
    val download: String? = null,
    val sha256: String? = null,
    val size: Long? = null,
    val rollback: Boolean = false,
)
