/*
 * Payload properties: a name that decodes to empty when missing, and a branch that decodes to null
 * when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf85Properties(
    @SerialName("name")
    val name: String = "",
    @SerialName("branch")
    val branch: String? = null,
)
