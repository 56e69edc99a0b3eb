/*
 * Serializable event record with a one-value type tag, a payload, optional metadata and optional
 * durable and location parts; metadata needs a contextual serializer registered in the serializers
 * module at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextToolProgress(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf33Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {

        /**
         * The serial name and value hold the same string, so encoded JSON and code that reads
         * value agree.
         */
        @SerialName("session.next.tool.progress")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),
    }
}
