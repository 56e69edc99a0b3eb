/*
 * Serializable model of an event payload whose type is "file.edited", with an id that defaults to
 * empty and a nested properties object naming the file.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf48(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf48Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only type value, read and written as "file.edited".
         */
        @SerialName(value = "file.edited") FILE_PERIOD_EDITED("file.edited")
    }
}
