package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Compaction behavior
 */
@Serializable
data class ConfigCompaction(
    @SerialName("auto")
    val auto: Boolean? = null,
    @SerialName("threshold_percent")
    val thresholdPercent: JsonElement? = null,
    @SerialName("prune")
    val prune: Boolean? = null,
    @SerialName("tail_turns")
    val tailTurns: Long? = null,
    @SerialName("preserve_recent_tokens")
    val preserveRecentTokens: Long? = null,
    @SerialName("reserved")
    val reserved: Long? = null
)
