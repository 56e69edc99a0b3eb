/*
 * Gives the file path and the kind of change for a file-watcher event, mapped to and from JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf54Properties (

    @SerialName(value = "file")
    val file: String = "",

    @SerialName(value = "event")
    val event: Event
) {

    /**
     * Values: ADD,CHANGE,UNLINK
     */
    @Serializable
    enum class Event(val value: kotlin.String) {
        /**
         * SerialName sets each constant's JSON string, so "add", "change" and "unlink" are the
         * only event values decoded.
         */
        @SerialName(value = "add") ADD("add"),
        @SerialName(value = "change") CHANGE("change"),
        @SerialName(value = "unlink") UNLINK("unlink");
    }
}
