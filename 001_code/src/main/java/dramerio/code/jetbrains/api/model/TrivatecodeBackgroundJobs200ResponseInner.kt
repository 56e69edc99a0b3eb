/*
 * One item of a background-jobs response, decoded with kotlinx.serialization by JSON key. A
 * missing id or type becomes an empty string, and a missing title, completed_at, error or metadata
 * becomes null. Status and started_at have no defaults, so both must be present; the two
 * timestamps stay raw JSON elements.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TrivatecodeBackgroundJobs200ResponseInner (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: String = "",

    @SerialName(value = "status")
    val status: Status,

    @SerialName(value = "started_at")
    val startedAt: kotlinx.serialization.json.JsonElement,

    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "completed_at")
    val completedAt: kotlinx.serialization.json.JsonElement? = null,

    @SerialName(value = "error")
    val error: String? = null,

    @SerialName(value = "metadata")
    @Contextual
    val metadata: Any? = null

) {

    /**
     * Values: running,completed,error,cancelled
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "running") RUNNING("running"),
        @SerialName(value = "completed") COMPLETED("completed"),
        @SerialName(value = "error") ERROR("error"),
        @SerialName(value = "cancelled") CANCELLED("cancelled");
    }

}
