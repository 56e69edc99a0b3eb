package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single discussion message on the board.
 *
 * - `type` is required; every other field has a default.
 * - `replyTo` is the id of the message this one is responding to (`reply_to` on the wire).
 * - `fromLabel`/`toLabel` are optional display names.
 */
@Serializable
data class BoardMessage(
    val id: String = "",
    val timestamp: Long = 0L,
    val from: String = "",
    val to: String = "",
    val type: Type,
    val body: String = "",
    val fromLabel: String? = null,
    val toLabel: String? = null,
    @SerialName("reply_to")
    val replyTo: String? = null,
) {
    /**
     * A type string outside these five makes decoding of the whole message fail, since `type` has
     * no default.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("INFO") INFO("INFO"),
        @SerialName("ASK") ASK("ASK"),
        @SerialName("RESULT") RESULT("RESULT"),
        @SerialName("HOLD") HOLD("HOLD"),
        @SerialName("VETO") VETO("VETO");
    }
}
