/*
 * Maps one JSON sync event via kotlinx.serialization, where the type tag and data payload are
 * required, and a missing id, seq or aggregateID decodes to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextPromptAdmittedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf14Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding accepts only this exact tag string and rejects
         * any other.
         */
        @SerialName("session.next.prompt.admitted.1")
        SESSION_PERIOD_NEXT_PERIOD_PROMPT_PERIOD_ADMITTED_PERIOD1("session.next.prompt.admitted.1"),
    }
}
