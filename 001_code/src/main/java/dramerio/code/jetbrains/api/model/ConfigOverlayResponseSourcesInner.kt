package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param order ordering; number on merged layers, sentinel 'user' on User overlays
 * @param editable is this overlay persisted by a server-side write endpoint?
 * @param reason status annotation: missing, invalid, etc.
 */
@Serializable
data class ConfigOverlayResponseSourcesInner (

    /* ordering; number on merged layers, sentinel 'user' on User overlays  */
    @SerialName(value = "order") val order: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "kind") val kind: String = "",

    @SerialName(value = "scope") val scope: String = "",

    @SerialName(value = "label") val label: String = "",

    @SerialName(value = "source") val source: String = "",

    @SerialName(value = "exists") val exists: Boolean = false,

    /* is this overlay persisted by a server-side write endpoint?  */
    @SerialName(value = "editable") val editable: Boolean = false,

    @SerialName(value = "path") val path: String? = null,

    /* status annotation: missing, invalid, etc. */
    @SerialName(value = "reason") val reason: String? = null

)
