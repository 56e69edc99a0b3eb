/*
 * Describes one admitted session input as a kotlinx-serializable record that pairs a prompt with
 * how it is delivered.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, prompt and delivery must be present, and every other field falls back to its
 * default, with promotedSeq left null when absent.
 */
@Serializable
data class SessionInputAdmitted(
    @SerialName("admittedSeq")
    val admittedSeq: Long = 0,
    @SerialName("id")
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("prompt")
    val prompt: Prompt,
    @SerialName("delivery")
    val delivery: Delivery,
    @SerialName("timeCreated")
    val timeCreated: Double = 0.0,
    @SerialName("promotedSeq")
    val promotedSeq: Long? = null,
) {
    @Serializable
    enum class Delivery(
        val value: String,
    ) {
        /**
         * JSON carries these SerialName strings for each constant, not the value property.
         */
        @SerialName(value = "steer")
        STEER("steer"),

        @SerialName(value = "queue")
        QUEUE("queue");
    }
}
