package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A terminal the engine runs: what [PtyCreateRequest] started, with its state. Only status is
 * required.
 */
@Serializable
data class Pty(
    @SerialName("id")
    val id: String = "",
    @SerialName("title")
    val title: String = "",
    @SerialName("command")
    val command: String = "",
    @SerialName("args")
    val args: List<String> = emptyList(),
    @SerialName("cwd")
    val cwd: String = "",
    @SerialName("status")
    val status: Status,
    @SerialName("pid")
    val pid: Long? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("running") RUNNING("running"),
        @SerialName("exited") EXITED("exited"),
    }
}
