/*
 * Serializable request body that carries a single "location" string, which is empty unless a value
 * is given.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrivatecodeRemoveSkillRequest(
    @SerialName("location")
    val location: String = "",
)
