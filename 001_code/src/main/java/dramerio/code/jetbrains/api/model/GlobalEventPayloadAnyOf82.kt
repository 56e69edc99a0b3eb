/*
 * Event payload whose JSON keys map onto the type tag, the properties object and an id;
 * kotlinx.serialization lets id be left out of input because it has a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class GlobalEventPayloadAnyOf82 (

        @SerialName("id")
        val id: kotlin.String = "",

        @SerialName("type")
        val type: Type,

        @SerialName("properties")
        val properties: ExperimentalProjectCopyGenerateName200Response

) {

    /**
     * Values: workspace.ready
     */
    @Serializable

    enum class Type(val value: kotlin.String) {
        /**
         * The only allowed type value, so decoding any other type string fails.
         */
        @SerialName(value = "workspace.ready") WORKSPACE_PERIOD_READY("workspace.ready");
    }

}
