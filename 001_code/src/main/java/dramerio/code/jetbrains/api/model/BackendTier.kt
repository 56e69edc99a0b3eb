/*
 * Serializable description of one backend tier, with an identifier from a fixed set, a name,
 * availability and optional reason, and an optional default flag; omitted fields decode to
 * constructor defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backend tier descriptor.
 */
@Serializable
data class BackendTier(
    val id: Id,
    val name: String = "",
    val available: Boolean = false,
    val reason: String? = null,
    val default: Boolean? = null
) {
    /**
     * Each constant is encoded by its SerialName, which matches its value string, so LIGHT reads
     * and writes as "light".
     */
    @Serializable
    enum class Id(val value: String) {
        @SerialName("light") LIGHT("light"),
        @SerialName("ultimate") ULTIMATE("ultimate"),
        @SerialName("supreme") SUPREME("supreme");
    }
}
