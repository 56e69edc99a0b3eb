/*
 * Serializable record of an apply outcome: a status plus optional target, name lists, conflicts,
 * error and message.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be omitted, so a status-only result still decodes.
 */
@Serializable
data class ApplyResultDto(
    val status: ApplyStatus,
    val target: String? = null,
    val applied: List<String> = emptyList(),
    val conflicts: List<ApplyConflictDto> = emptyList(),
    val error: ApplyError? = null,
    val message: String? = null,
    val left: List<String> = emptyList(),
)
