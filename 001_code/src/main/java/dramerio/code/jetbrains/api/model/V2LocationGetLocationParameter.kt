/*
 * Serializable holder for an optional directory and workspace; decoding input that lacks either
 * key leaves it null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2LocationGetLocationParameter(
    @SerialName("directory")
    val directory: String? = null,
    @SerialName("workspace")
    val workspace: String? = null
)
