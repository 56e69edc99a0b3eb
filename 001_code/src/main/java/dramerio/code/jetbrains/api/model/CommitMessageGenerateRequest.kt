/*
 * Serializable request for generating a commit message: path defaults to empty, while selected
 * files, previous message and language default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommitMessageGenerateRequest(
    @SerialName("path")
    val path: String = "",
    @SerialName("selectedFiles")
    val selectedFiles: List<String>? = null,
    @SerialName("previousMessage")
    val previousMessage: String? = null,
    @SerialName("language")
    val language: String? = null
)
