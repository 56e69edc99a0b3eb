/*
 * Carries a file-watcher update event to and from JSON via kotlinx.serialization: an id, a
 * single-value type tag and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "id" decodes as an empty string, while "type" and "properties" have no default and
 * must be present.
 */
@Serializable
data class GlobalEventPayloadAnyOf54 (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf54Properties
) {

    /**
     * Values: FILE_PERIOD_WATCHER_PERIOD_UPDATED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        @SerialName(value = "file.watcher.updated") FILE_PERIOD_WATCHER_PERIOD_UPDATED("file.watcher.updated");
    }
}
