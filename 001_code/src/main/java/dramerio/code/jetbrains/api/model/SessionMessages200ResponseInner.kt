/*
 * Pairs one Message with its list of Part entries, and a missing "parts" key decodes as an empty
 * list.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionMessages200ResponseInner (

    @SerialName("info")
    val info: Message,

    @SerialName("parts")
    val parts: List<Part> = emptyList(),

)
