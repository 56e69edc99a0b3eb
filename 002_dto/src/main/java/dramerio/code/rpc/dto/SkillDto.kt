/*
 * Carries one skill as a kotlinx-serializable record, where only name and location are required.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * When decoding, missing description and content become null and a missing editable becomes false.
 */
@Serializable
data class SkillDto(
    val name: String,
    val description: String? = null,
    val location: String,
    val content: String? = null,
    val editable: Boolean = false
)
