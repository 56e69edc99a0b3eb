/*
 * Holds a prompt as a required list of parts plus optional routing, reply and editor-context
 * fields for serialization.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * When decoding, only parts must be present; any other missing key becomes null.
 */
@Serializable
data class PromptDto(
    val parts: List<PromptPartDto>,
    val messageID: String? = null,
    val providerID: String? = null,
    val modelID: String? = null,
    val agent: String? = null,
    val variant: String? = null,
    val noReply: Boolean? = null,
    val editorContext: EditorContextDto? = null,
)
