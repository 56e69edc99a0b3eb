/*
 * Serializable event record pairing a fixed type tag with its payload; metadata is encoded through
 * a contextual serializer looked up at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing id or nullable fields decode to their defaults, while type and data must be present.
 */
@Serializable
data class QuestionV2Asked (
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf59Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
    ) {

    /**
     * Values: QUESTION_PERIOD_V2_PERIOD_ASKED
     */
    @Serializable
    enum class Type(val value: String) {

        /**
         * Only this wire string decodes to Type.
         */
        @SerialName(value = "question.v2.asked")
        QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked");
    }
}
