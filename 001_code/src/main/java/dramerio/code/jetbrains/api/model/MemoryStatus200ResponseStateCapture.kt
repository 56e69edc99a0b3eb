/*
 * Decodes a state-capture JSON object with kotlinx.serialization: only mode is required, and
 * missing keys fall back to false or 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryStatus200ResponseStateCapture(
    @SerialName("mode")
    val mode: Mode,
    @SerialName("turnClose")
    val turnClose: Boolean = false,
    @SerialName("explicit")
    val explicit: Boolean = false,
    @SerialName("maxOpsPerRun")
    val maxOpsPerRun: Double = 0.0,
    @SerialName("minIntervalMs")
    val minIntervalMs: Double = 0.0,
    @SerialName("timeoutMs")
    val timeoutMs: Double = 0.0
) {
    @Serializable
    enum class Mode(val value: String) {
        /**
         * "selective" is the only accepted mode string, so any other value makes decoding fail.
         */
        @SerialName(value = "selective") SELECTIVE("selective");
    }
}
