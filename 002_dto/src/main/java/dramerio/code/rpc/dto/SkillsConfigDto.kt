package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** Skills configuration (paths + URLs). */
@Serializable
data class SkillsConfigDto(
    val paths: List<String> = emptyList(),
    val urls: List<String> = emptyList()
)
