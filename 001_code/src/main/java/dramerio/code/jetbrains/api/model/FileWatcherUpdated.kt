/*
 * Serializable record of a file watcher update event; kotlinx.serialization maps each property to
 * the JSON key in its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Type and data have no defaults, so decoding requires them, while the other properties fall back
 * to their defaults when absent.
 */
@Serializable
data class FileWatcherUpdated (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: FileWatcherUpdated.Type,

    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf54Properties,

    @SerialName(value = "metadata", )
    @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null

)
{

    /**
    * Values: FILE_PERIOD_WATCHER_PERIOD_UPDATED
    */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The single constant means the "type" key accepts only "file.watcher.updated".
         */
        @SerialName(value = "file.watcher.updated") FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated");
    }
}
