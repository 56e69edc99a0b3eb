/*
 * Serializable record pairing a session ID with a request ID.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let kotlinx.serialization decode input that omits either field.
 */
@Serializable data class QuestionRejected(val sessionID: String = "", val requestID: String = "")
