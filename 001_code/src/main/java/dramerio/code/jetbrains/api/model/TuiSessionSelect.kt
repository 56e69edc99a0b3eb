/*
 * Models a serializable "tui.session.select" event whose data carries a session-select request;
 * metadata is typed Any? and marked @Contextual, so its serializer must come from the serializers
 * module at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Session Select ──────────────────────────────────────────────────────────

@Serializable
data class TuiSessionSelect(
    val id: String = "",
    val type: Type,
    val data: TuiSelectSessionRequest,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName sets the JSON value, while value holds the same text for code, so the two
         * strings must change together.
         */
        @SerialName("tui.session.select") TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select");
    }
}
