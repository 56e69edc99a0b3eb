/*
 * Holds a session ID, request ID and permission reply for kotlinx serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Missing IDs decode as empty strings; reply must be present and needs a registered contextual
 * serializer.
 */
@Serializable
data class GlobalEventPayloadAnyOf51Properties(
    val sessionID: String = "",
    val requestID: String = "",
    @Contextual val reply: PermissionV2Reply,
)
