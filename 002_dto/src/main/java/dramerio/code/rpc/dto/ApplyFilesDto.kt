/*
 * Groups a list of file entries with a base string and optional target, error and message.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any of them.
 */
@Serializable
data class ApplyFilesDto(
    val files: List<ApplyFileDto> = emptyList(),
    val base: String = "",
    val target: String? = null,
    val error: ApplyError? = null,
    val message: String? = null
)
