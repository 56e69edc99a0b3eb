/*
 * Deletion event details: session, process and scope strings, each decoding to empty when its JSON
 * key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackgroundProcessDeletedProperties(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("processID")
    val processID: String = "",
    @SerialName("scope")
    val scope: String = "",
)
