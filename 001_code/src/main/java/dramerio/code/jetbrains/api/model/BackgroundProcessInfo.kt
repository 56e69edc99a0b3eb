/*
 * Defines a background process record decoded with kotlinx.serialization. Most fields have
 * defaults, so missing keys decode to empty values or null, but status, lifetime and time have
 * none and must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BackgroundProcessInfo(
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    val command: String = "",
    val cwd: String = "",
    val ports: List<Long> = listOf(),
    val status: Status,
    val lifetime: Lifetime,
    val ready: Boolean = false,
    val output: String = "",
    val time: BackgroundProcessInfoTime,
    val pid: Long? = null,
    val description: String? = null,
    val exitCode: Long? = null,
    val signal: String? = null
) {
    @Serializable
    enum class Lifetime(val value: String) {
        @SerialName("session") SESSION("session"),
        @SerialName("parent") PARENT("parent"),
        @SerialName("persistent") PERSISTENT("persistent");
    }

    /**
     * Decoding a status string not listed here fails with a serialization error.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("starting") STARTING("starting"),
        @SerialName("running") RUNNING("running"),
        @SerialName("ready") READY("ready"),
        @SerialName("exited") EXITED("exited"),
        @SerialName("failed") FAILED("failed"),
        @SerialName("stopping") STOPPING("stopping"),
        @SerialName("stopped") STOPPED("stopped");
    }
}
