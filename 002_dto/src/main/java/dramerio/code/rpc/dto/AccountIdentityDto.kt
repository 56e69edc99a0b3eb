/*
 * Serializable identity payload in which only displayName may be omitted, decoding to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountIdentityDto(
    val id: String,
    val name: String,
    val kind: String,
    val displayName: String? = null,
)
