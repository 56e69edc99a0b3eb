/*
 * Serializable metrics record: source is required, while prompt and generation default to null
 * when their keys are missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class StepFinishPartMetrics(
    @SerialName("source")
    public val source: Source,
    @SerialName("prompt")
    public val prompt: Double? = null,
    @SerialName("generation")
    public val generation: Double? = null,
) {
    /**
     * Each constant decodes from its lowercase SerialName string, which value also holds.
     */
    @Serializable
    public enum class Source(public val value: String) {
        @SerialName("provider") PROVIDER("provider"),
        @SerialName("computed") COMPUTED("computed"),
    }
}
