/*
 * Models one event record with a type tag, payload and optional metadata, durability and location,
 * encoded and decoded by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding metadata needs a serializer for Any registered in the format's
 * SerializersModule.
 */
@Serializable

data class QuestionV2Rejected (@SerialName(value = "id") val id: kotlin.String = "",
@SerialName(value = "type") val type: Type,
@SerialName(value = "data") val `data`: GlobalEventPayloadAnyOf61Properties,
@Contextual @SerialName(value = "metadata") val metadata: Any? = null,
@SerialName(value = "durable") val durable: SessionNextAgentSwitchedDurable? = null,
@SerialName(value = "location") val location: LocationRef? = null
) {

    /**
     * Values: QUESTION_PERIOD_V2_PERIOD_REJECTED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only type value accepted; any other string fails decoding.
         */
        @SerialName(value = "question.v2.rejected") QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected");
    }

}
