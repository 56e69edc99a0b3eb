/*
 * Serializable request body wrapping one NotebookResult under the JSON key "result"; it has no
 * default, so decoding requires that key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable internal data class TrivatecodeNotebookReplyRequest(@SerialName("result") val result: NotebookResult)
