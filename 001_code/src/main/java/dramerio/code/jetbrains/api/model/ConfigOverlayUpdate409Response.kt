/*
 * Serializable conflict body for config-overlay updates, holding a coded reason and target;
 * message and path default to empty and shadowedBy to null when absent from the JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Conflict response for config-overlay updates. */
@Serializable
data class ConfigOverlayUpdate409Response(
    val code: Code,
    val message: String = "",
    val target: ConfigOverlayResponseTargetsGlobal,
    val path: String = "",
    val shadowedBy: String? = null,
) {
    /**
     * JSON uses each constant's SerialName, not its Kotlin name, and value repeats that same
     * string for use in code.
     */
    @Serializable
    enum class Code(
        val value: String,
    ) {
        @SerialName("target-changed")
        TARGET_CHANGED("target-changed"),
        @SerialName("revision-conflict")
        REVISION_CONFLICT("revision-conflict"),
    }
}
