/*
 * A kotlinx-serializable data class whose nullable properties map one-to-one onto the same-named
 * JSON keys, with the model key decoded into a nested object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null rather than
 * causing a missing-field error.
 */
@Serializable
data class EventTrivatecodeAgentManagerStartPropertiesTasksInner(
    @SerialName("prompt")
    val prompt: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("branchName")
    val branchName: String? = null,
    @SerialName("baseBranch")
    val baseBranch: String? = null,
    @SerialName("agent")
    val agent: String? = null,
    @SerialName("model")
    val model: SessionPromptAsyncRequestModel? = null,
    @SerialName("variant")
    val variant: String? = null
)
