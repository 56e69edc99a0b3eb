/*
 * Same shape as V2PtyGet200Response, but its "data" key holds a JSON array decoded into a List of
 * Pty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2PtyList200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: List<Pty>,
)
