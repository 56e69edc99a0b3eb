/*
 * Carries a serializable response pairing a location with its list of file system entries.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class V2FsList200Response (

    @SerialName("location")
    val location: LocationInfo,

    @SerialName("data")
    val data: kotlin.collections.List<FileSystemEntry>
)
