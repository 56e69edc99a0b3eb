/*
 * Holds a session's created, updated and optional archived times.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed with fields absent; archived then stays null.
 */
@Serializable
data class SessionV2InfoTime(
    val created: Double = 0.0,
    val updated: Double = 0.0,
    val archived: Double? = null
)
