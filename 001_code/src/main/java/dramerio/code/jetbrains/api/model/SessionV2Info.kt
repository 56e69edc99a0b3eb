/*
 * Describes one session as a data class that kotlinx.serialization can encode and decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when tokens, time or location is absent, since they have no defaults; every other
 * field falls back to empty, zero or null.
 */
@Serializable
data class SessionV2Info(
    val id: String = "",
    val projectID: String = "",
    val cost: Double = 0.0,
    val tokens: SessionTokens,
    val time: SessionV2InfoTime,
    val title: String = "",
    val location: LocationRef,
    val parentID: String? = null,
    val agent: String? = null,
    val model: ModelRef? = null,
    val subpath: String? = null,
    val revert: RevertState? = null
)
