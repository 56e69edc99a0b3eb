/*
 * Plain serializable record holding an aggregate ID plus sequence and version numbers.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when kotlinx.serialization decodes this record.
 */
@Serializable
data class SessionNextAgentSwitchedDurable(
    val aggregateID: String = "",
    val seq: Long = 0,
    val version: Long = 0
)
