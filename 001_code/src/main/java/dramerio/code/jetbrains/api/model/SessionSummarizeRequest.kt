/*
 * Request body for summarizing a session; omitted provider and model IDs decode as empty strings,
 * and auto stays null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionSummarizeRequest (
    @SerialName("providerID") val providerID: String = "",
    @SerialName("modelID") val modelID: String = "",
    @SerialName("auto") val auto: Boolean? = null
)
