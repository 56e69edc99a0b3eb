/*
 * Two serializable flags for state and index, each false when missing from decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class MemoryStatus200ResponseExists(
    val state: Boolean = false,
    val index: Boolean = false,
)
