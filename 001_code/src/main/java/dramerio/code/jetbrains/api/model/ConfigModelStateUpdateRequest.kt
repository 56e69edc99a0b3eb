/*
 * Serializable request holding an optional favorite list; the null default lets the field be
 * absent when decoded.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigModelStateUpdateRequest(
    val favorite: List<SessionPromptAsyncRequestModel>? = null
)
