/*
 * Models a serializable event made of an id, a one-value type tag and a properties payload, which
 * kotlinx.serialization encodes and decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventFileWatcherUpdated1(

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf54Properties

) {

    /**
     * Values: FILE_PERIOD_WATCHER_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Serialization reads only this SerialName, while the value field holds the same string
         * for code that uses it, so change both together.
         */
        @SerialName(value = "file.watcher.updated")
        FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated")
        ;

    }

}
