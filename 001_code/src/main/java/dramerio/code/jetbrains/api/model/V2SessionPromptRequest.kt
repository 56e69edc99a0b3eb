/*
 * Models the JSON body of a session prompt request; only prompt is required, and the other three
 * fields default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionPromptRequest (
    @SerialName(value = "prompt")
    val prompt: PromptInput,
    @SerialName(value = "id")
    val id: kotlin.String? = null,
    @SerialName(value = "delivery")
    val delivery: Delivery? = null,
    @SerialName(value = "resume")
    val resume: kotlin.Boolean? = null
) {
    /**
     * Values: STEER,QUEUE
     */
    @Serializable
    enum class Delivery(val value: kotlin.String) {
        /**
         * Delivery serializes as lowercase "steer" or "queue", matching each constant's value
         * field.
         */
        @SerialName(value = "steer") STEER("steer"),
        @SerialName(value = "queue") QUEUE("queue");
    }
}
