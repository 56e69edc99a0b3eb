/*
 * Serializable shape of a JSON body that pairs a LocationInfo under "location" with one Pty under
 * "data".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2PtyGet200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: Pty,
)
