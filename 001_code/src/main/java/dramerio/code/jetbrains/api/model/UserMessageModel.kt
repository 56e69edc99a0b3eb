/*
 * Holds a serializable provider, model and optional variant choice, and any absent field decodes
 * to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UserMessageModel(
    val providerID: String = "",
    val modelID: String = "",
    val variant: String? = null
)
