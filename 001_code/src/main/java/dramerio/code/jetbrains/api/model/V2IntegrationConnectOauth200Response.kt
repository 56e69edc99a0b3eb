/*
 * Models a JSON response body; "location" and "data" have no defaults, so decoding fails unless
 * both keys are present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2IntegrationConnectOauth200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: IntegrationAttempt
)
