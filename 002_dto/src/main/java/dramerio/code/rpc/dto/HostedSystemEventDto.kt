/*
 * A serializable event record in which sessionID and kind must always be supplied and every other
 * field is optional.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding: a missing observedAt becomes 0.0, and missing
 * optional strings or revision become null.
 */
@Serializable
public data class HostedSystemEventDto(
    val sessionID: String,
    val kind: String,
    val step: String? = null,
    val action: String? = null,
    val message: String? = null,
    val cloudStatus: String? = null,
    val sandboxStatus: String? = null,
    val sandboxDetail: String? = null,
    val observedAt: Double = 0.0,
    val attemptID: String? = null,
    val revision: Long? = null,
    val failure: String? = null,
    val triggerMessageID: String? = null,
)
