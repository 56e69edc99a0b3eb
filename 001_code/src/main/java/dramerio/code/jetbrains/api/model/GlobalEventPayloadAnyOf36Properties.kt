/*
 * Holds one serializable event payload: a timestamp, a session ID, an attempt number and a
 * SessionNextRetryError.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON input missing the other keys still decodes to their defaults, but decoding fails if
 * "error" is missing.
 */
@Serializable
data class GlobalEventPayloadAnyOf36Properties(
  @SerialName("timestamp")
  val timestamp: Double = 0.0,
  @SerialName("sessionID")
  val sessionID: String = "",
  @SerialName("attempt")
  val attempt: Double = 0.0,
  @SerialName("error")
  val error: SessionNextRetryError
)
