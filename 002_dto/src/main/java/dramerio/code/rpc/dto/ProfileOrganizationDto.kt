/*
 * Plain kotlinx.serialization data class carrying an id, a name and a role as strings, with no
 * defaults or validation.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProfileOrganizationDto(
    val id: String,
    val name: String,
    val role: String
)
