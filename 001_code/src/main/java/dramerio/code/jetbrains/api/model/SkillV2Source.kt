package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing path or url decode as empty strings and a missing skill (only an embedded source has
 * one) as null, but type has no default, so decoding fails without it.
 */
@Serializable
data class SkillV2Source(
    @SerialName("type") val type: Type,
    @SerialName("path") val path: String = "",
    @SerialName("url") val url: String = "",
    @SerialName("skill") val skill: SkillV2Info? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("directory") DIRECTORY("directory"),
        @SerialName("url") URL("url"),
        @SerialName("embedded") EMBEDDED("embedded"),
    }
}
