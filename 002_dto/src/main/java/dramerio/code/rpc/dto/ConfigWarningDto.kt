/*
 * Serializable config warning for a path; detail defaults to null when omitted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConfigWarningDto(
    val path: String,
    val message: String,
    val detail: String? = null,
)
