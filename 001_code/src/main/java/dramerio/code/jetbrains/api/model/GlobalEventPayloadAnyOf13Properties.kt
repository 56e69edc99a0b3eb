/*
 * Kotlinx-serializable record of a timestamp, session ID, location reference and optional
 * subdirectory.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent when decoding; a missing location fails deserialization.
 */
@Serializable
data class GlobalEventPayloadAnyOf13Properties(
    val timestamp: Double = 0.0,
    val sessionID: String = "",
    val location: LocationRef,
    val subdirectory: String? = null,
)
