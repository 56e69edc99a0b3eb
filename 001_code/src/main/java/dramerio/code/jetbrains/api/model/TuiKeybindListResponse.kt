package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response carrying a list of keybind definitions.
 */
@Serializable
data class TuiKeybindListResponse(
    @SerialName("keybinds")
    val keybinds: List<TuiKeybindInfo> = emptyList(),
)
