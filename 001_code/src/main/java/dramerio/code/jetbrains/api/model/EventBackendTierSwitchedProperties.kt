/*
 * Carries the event payload as session ID, from, to and name strings, each defaulting to empty
 * when its JSON key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackendTierSwitchedProperties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("from")
    val from: String = "",
    @SerialName("to")
    val to: String = "",
    @SerialName("name")
    val name: String = "",
)
