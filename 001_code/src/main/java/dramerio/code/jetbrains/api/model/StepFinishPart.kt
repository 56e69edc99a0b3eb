/*
 * Holds one step-finish record decoded with kotlinx.serialization; every field except type and
 * tokens has a default, so JSON that omits the others still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepFinishPart(
    val id: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    val type: Type,
    val reason: String = "",
    val cost: Double = 0.0,
    val tokens: AssistantMessageTokens,
    val snapshot: String? = null,
    val model: SessionPromptAsyncRequestModel? = null,
    @SerialName("generationID")
    val generationID: String? = null,
    @SerialName("vercelID")
    val vercelID: String? = null,
    val metrics: StepFinishPartMetrics? = null,
    val time: StepFinishPartTime? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName, not the value property, sets the JSON text to "step-finish", so any
         * other type string fails to decode.
         */
        @SerialName("step-finish")
        STEP_FINISH("step-finish");
    }
}
