/*
 * Models a global event payload variant whose type can only be session.updated and whose
 * properties reuse the AnyOf4 properties shape.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf5(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf4Properties
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.updated")
        SESSION_PERIOD_UPDATED("session.updated")
    }
}
