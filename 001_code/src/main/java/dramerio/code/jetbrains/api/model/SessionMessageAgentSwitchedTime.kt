/*
 * Holds a message's creation time; a missing created field decodes as 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable data class SessionMessageAgentSwitchedTime(val created: Double = 0.0)
