/*
 * Payload of a background-process update event: the process info, plus a scope that becomes empty
 * when the JSON omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackgroundProcessUpdatedProperties(
    @SerialName(value = "info")
    val info: BackgroundProcessInfo,
    @SerialName(value = "scope")
    val scope: String = "",
)
