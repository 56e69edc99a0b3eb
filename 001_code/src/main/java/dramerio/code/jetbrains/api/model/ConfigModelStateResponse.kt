/*
 * Carries model state as serializable data: keyed models, recent and favorite lists, and string
 * variants.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as empty collections.
 */
@Serializable
data class ConfigModelStateResponse(
    @Contextual
    val model: Map<String, SessionPromptAsyncRequestModel> = emptyMap(),
    val recent: List<SessionPromptAsyncRequestModel> = emptyList(),
    val favorite: List<SessionPromptAsyncRequestModel> = emptyList(),
    val variant: Map<String, String> = emptyMap(),
)
