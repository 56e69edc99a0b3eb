package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An account of the signed-in user. id, name and kind are required; displayName may be left out.
 */
@Serializable
data class BackendIdentity(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("kind") val kind: String,
    @SerialName("displayName") val displayName: String? = null,
)
