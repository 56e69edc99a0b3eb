/*
 * Carries model, provider and message ID strings for kotlinx serialization, each under a fixed
 * serial name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to empty strings instead of failing.
 */
@Serializable
data class SessionInitRequest(
    @SerialName("modelID")
    val modelID: String = "",
    @SerialName("providerID")
    val providerID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
)
