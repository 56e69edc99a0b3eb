/*
 * Serializable session summary: a missing id or name decodes as an empty string, while activity is
 * required and needs a contextual serializer registered in the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerSessionSummary(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "name")
    val name: String = "",
    @SerialName(value = "activity")
    @Contextual
    val activity: AgentManagerActivity,
    @SerialName(value = "attention")
    val attention: List<Attention>? = null,
) {
    @Serializable
    enum class Attention(val value: String) {
        @SerialName(value = "permission") PERMISSION("permission"),
        @SerialName(value = "question") QUESTION("question"),
    }
}
