/*
 * Defines a kotlinx-serializable event record: a type that can only take one fixed tag, plus a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventFileWatcherUpdated(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf54Properties,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * SerialName ties this constant to its JSON string for both encoding and decoding.
         */
        @SerialName("file.watcher.updated")
        FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated"),
    }
}
