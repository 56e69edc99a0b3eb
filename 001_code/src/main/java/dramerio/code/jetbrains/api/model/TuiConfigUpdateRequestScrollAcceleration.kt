/*
 * Serializable scroll acceleration flag; enabled is false when absent from decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TuiConfigUpdateRequestScrollAcceleration(
    val enabled: Boolean = false,
)
