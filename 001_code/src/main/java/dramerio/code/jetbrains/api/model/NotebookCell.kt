/*
 * Models one notebook cell for kotlinx.serialization; only kind is required when decoding, and
 * every other key falls back to its default if missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotebookCell(
    @SerialName("index")
    val index: Long = 0L,
    @SerialName("kind")
    val kind: Kind,
    @SerialName("language")
    val language: String = "",
    @SerialName("source")
    val source: String = "",
    @SerialName("execution")
    val execution: NotebookCellExecution? = null,
    @SerialName("outputs")
    val outputs: List<NotebookOutput>? = null
) {
    @Serializable
    enum class Kind(val value: String) {
        /**
         * The SerialName annotations make kind encode as lowercase "code" or "markdown", matching
         * each constant's value string.
         */
        @SerialName("code") CODE("code"),
        @SerialName("markdown") MARKDOWN("markdown")
    }
}
