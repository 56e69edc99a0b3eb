/*
 * Serializable event model read from JSON as an id, a single type tag and a NotebookRequest
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeNotebookRequested(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: NotebookRequest,
) {

        @Serializable
        enum class Type(val value: String){
            @SerialName("trivatecode.notebook.requested")
            TRIVATECODE_PERIOD_NOTEBOOK_PERIOD_REQUESTED("trivatecode.notebook.requested");
        }
}
