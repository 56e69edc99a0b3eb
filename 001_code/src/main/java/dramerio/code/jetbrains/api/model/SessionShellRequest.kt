/*
 * Serializable payload pairing an agent and shell command with an optional message ID and model.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any of them.
 */
@Serializable
data class SessionShellRequest(
    val agent: String = "",
    val command: String = "",
    val messageID: String? = null,
    val model: SessionPromptAsyncRequestModel? = null,
)
