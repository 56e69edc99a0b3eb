/*
 * Models a sandbox status-change event for JSON through kotlinx.serialization, whose type field
 * accepts only one tag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSandboxStatusChanged(
    val id: String = "",
    val type: Type,
    val properties: EventSandboxStatusChangedProperties
){
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this dotted tag, not the enum constant's name.
         */
        @SerialName("sandbox.status.changed")
        SANDBOX_PERIOD_STATUS_PERIOD_CHANGED("sandbox.status.changed"),
    }
}
