/*
 * Maps a serialized command-executed event onto typed properties, keyed by the JSON names id,
 * type, data, metadata, durable and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data lack defaults, so they must be present when decoding, and metadata's
 * contextual Any needs a serializer registered in the module.
 */
@Serializable
data class CommandExecuted(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf73Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The sole constant, so decoding expects exactly this type string.
         */
        @SerialName("command.executed")
        COMMAND_PERIOD_EXECUTED("command.executed")
    }
}
