/*
 * Holds an auth error's details; every field defaults to null, so any may be absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthError1Data(
    val providerID: String? = null,
    val field: String? = null,
    val message: String? = null,
    val kind: String? = null
)
