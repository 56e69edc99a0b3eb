/*
 * Serializable error that pairs a conflict code and a target with a message, which decodes as
 * empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigOverlayConflictError(
    val code: Code,
    val message: String = "",
    val target: ConfigOverlayResponseTargetsGlobal
) {
    /**
     * Each SerialName equals its value, so the encoded name and the stored string match.
     */
    @Serializable
    enum class Code(val value: String) {
        @SerialName("target-changed") TARGET_CHANGED("target-changed"),
        @SerialName("revision-conflict") REVISION_CONFLICT("revision-conflict");
    }
}
