/*
 * Serializable subtask part input where only type is required; prompt, description and agent
 * default to empty strings, and the other fields default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subtask Part input model.
 */
@Serializable
data class SubtaskPartInput(
    val type: Type,
    val prompt: String = "",
    val description: String = "",
    val agent: String = "",
    val id: String? = null,
    val model: SessionPromptAsyncRequestModel? = null,
    val variant: String? = null,
    val command: String? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serializes as the string subtask, the only type this enum allows.
         */
        @SerialName("subtask")
        SUBTASK("subtask"),
    }
}
