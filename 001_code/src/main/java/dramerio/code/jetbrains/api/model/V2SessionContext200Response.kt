/*
 * Serializable response body whose "data" field holds a list of SessionMessage entries.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class V2SessionContext200Response(
    @SerialName("data") val data: List<SessionMessage>
)
