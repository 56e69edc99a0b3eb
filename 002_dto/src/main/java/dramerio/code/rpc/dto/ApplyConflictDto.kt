/*
 * Serializable conflict with a required reason; file decodes as null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable data class ApplyConflictDto(val reason: ApplyConflictReason, val file: String? = null)
