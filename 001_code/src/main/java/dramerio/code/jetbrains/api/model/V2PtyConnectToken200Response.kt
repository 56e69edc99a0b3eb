/*
 * Maps a JSON body with required "location" and "data" keys onto a LocationInfo and a
 * PtyTicketConnectToken.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2PtyConnectToken200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: PtyTicketConnectToken
)
