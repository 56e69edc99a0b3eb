/*
 * Pairs a model ID with a provider ID as a kotlinx-serializable payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the keys, and decoding fills absent keys with empty strings.
 */
@Serializable
data class SessionPromptRequestModel(
    @SerialName("modelID")
    val modelID: String = "",
    @SerialName("providerID")
    val providerID: String = ""
)
