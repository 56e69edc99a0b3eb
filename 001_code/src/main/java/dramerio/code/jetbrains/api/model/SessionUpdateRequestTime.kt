/*
 * Holds the time part of a session update, an optional numeric archived value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionUpdateRequestTime (
    @SerialName(value = "archived") val archived: Double? = null
)
