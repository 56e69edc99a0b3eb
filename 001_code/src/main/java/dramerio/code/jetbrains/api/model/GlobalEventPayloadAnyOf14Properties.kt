/*
 * Holds one event payload's properties for kotlinx.serialization: timestamp, session and message
 * IDs default to zero or empty when absent, while prompt and delivery mode are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GlobalEventPayloadAnyOf14Properties
 *
 * @param delivery Delivery mode (steer/queue)
 */
@Serializable
data class GlobalEventPayloadAnyOf14Properties (

    @SerialName("timestamp") 
    val timestamp: kotlin.Double = 0.0,

    @SerialName("sessionID") 
    val sessionID: kotlin.String = "",

    @SerialName("messageID") 
    val messageID: kotlin.String = "",

    @SerialName("prompt") 
    val prompt: Prompt,

    /* Delivery mode (steer/queue) */
    @SerialName("delivery") 
    val delivery: GlobalEventPayloadAnyOf14Properties.Delivery

) {

    /**
    * Delivery mode (steer/queue)
    *
    * Values: steer,queue
    */
    @Serializable
    enum class Delivery(val value: kotlin.String) {
        /**
         * The SerialName strings, not the constant names, are what gets serialized, so renaming a
         * constant keeps the wire format.
         */
        @SerialName(value = "steer") STEER("steer"),
        /**
         * Delivery has no default, so a missing or unlisted delivery string fails decoding.
         */
        @SerialName(value = "queue") QUEUE("queue");
    }
}
