/*
 * Holds a provider ID and model ID as a serializable pair.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept input missing either key.
 */
@Serializable
data class SessionPromptAsyncRequestModel(
    @SerialName("providerID")
    val providerID: String = "",
    @SerialName("modelID")
    val modelID: String = "",
)
