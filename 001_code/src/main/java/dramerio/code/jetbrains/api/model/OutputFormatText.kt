package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Instructs the model to output plain text.
 *
 * @param type The type of response format being defined. Always `text`.
 */
@Serializable
public data class OutputFormatText(
    public val type: Type,
) {
    /**
     * The type of response format being defined. Always `text`.
     */
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * Without this, `TEXT` would be written. `value` plays no part in encoding, so keep both
         * strings equal.
         */
        @SerialName("text")
        TEXT("text"),
    }
}
