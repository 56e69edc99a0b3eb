/*
 * Serializable event that pairs a single type tag with a toast request payload; id defaults to
 * empty and metadata, durable and location to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TuiToastShow(
    val id: String = "",
    val type: Type,
    val data: TuiShowToastRequest,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("tui.toast.show") TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
    }
}
