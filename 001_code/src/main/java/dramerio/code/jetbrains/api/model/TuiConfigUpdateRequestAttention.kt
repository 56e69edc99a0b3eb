/*
 * Serializable attention settings; every field is nullable and defaults to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Volume is a raw JsonElement, so it accepts any JSON value shape.
 */
@Serializable
data class TuiConfigUpdateRequestAttention(
    val enabled: Boolean? = null,
    val notifications: Boolean? = null,
    val sound: Boolean? = null,
    val volume: JsonElement? = null,
)
