package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single keybind definition.
 */
@Serializable
data class TuiKeybindInfo(
    @SerialName("id")
    val id: String = "",
    @SerialName("label")
    val label: String = "",
    @SerialName("group")
    val group: String = "",
    @SerialName("default")
    val default: String = "",
    @SerialName("description")
    val description: String = "",
)
