/*
 * Describes a skill source carried inline, serialized through kotlinx as a "type" field whose only
 * allowed value is "embedded" plus the full SkillV2Info under "skill", and decoding needs both
 * fields because neither has a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillV2EmbeddedSource(
    @SerialName("type") val type: Type,
    @SerialName("skill") val skill: SkillV2Info,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("embedded") EMBEDDED("embedded"),
    }
}
