/*
 * Holds the session ID and token for the drained-session payload; a missing key decodes as an
 * empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf91Properties(

    @SerialName("sessionID")
    public val sessionID: String = "",

    @SerialName("token")
    public val token: String = ""
)
