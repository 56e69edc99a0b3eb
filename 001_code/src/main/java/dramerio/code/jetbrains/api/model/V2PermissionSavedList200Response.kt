/*
 * Maps a serialized response whose data key lists saved permission entries.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2PermissionSavedList200Response(
    @SerialName("data")
    val data: List<PermissionSavedInfo>
)
