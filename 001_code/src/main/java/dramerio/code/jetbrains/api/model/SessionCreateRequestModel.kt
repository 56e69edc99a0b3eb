/*
 * Serializable request payload whose omitted fields fall back to their declared defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionCreateRequestModel(
    val id: String = "",
    val providerID: String = "",
    val variant: String? = null
)
