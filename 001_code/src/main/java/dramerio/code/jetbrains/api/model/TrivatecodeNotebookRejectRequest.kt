/*
 * Serializable request body wrapping one NotebookFailure under the JSON key "error"; it has no
 * default, so decoding requires that key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable internal data class TrivatecodeNotebookRejectRequest(@SerialName("error") val error: NotebookFailure)
