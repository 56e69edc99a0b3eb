/*
 * Kotlinx-serializable model of a file-edited event whose type accepts only one wire value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventFileEdited(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf48Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON form is this string, not the constant's name.
         */
        @SerialName("file.edited")
        FILE_PERIOD_EDITED("file.edited");
    }
}
