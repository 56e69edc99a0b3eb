/*
 * Kotlinx-serializable request body holding text to remember, with an optional key, target file,
 * section and session ID; fields left out default to empty text or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryRememberRequest(
    @SerialName("text")
    val text: String = "",
    @SerialName("key")
    val key: String? = null,
    @SerialName("file")
    val file: File? = null,
    @SerialName("section")
    val section: String? = null,
    @SerialName("sessionID")
    val sessionID: String? = null
) {
    @Serializable
    enum class File(val value: String) {
        @SerialName("project.md") PROJECT_PERIOD_MD("project.md"),
        @SerialName("environment.md") ENVIRONMENT_PERIOD_MD("environment.md"),
        @SerialName("corrections.md") CORRECTIONS_PERIOD_MD("corrections.md"),
    }

}
