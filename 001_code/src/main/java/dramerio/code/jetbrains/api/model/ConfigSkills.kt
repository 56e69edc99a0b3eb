package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Skills config

@Serializable
data class ConfigSkills(
    @SerialName("paths")
    val paths: List<String>? = null,
    @SerialName("urls")
    val urls: List<String>? = null,
)
