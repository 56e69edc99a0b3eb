package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param turnClose Policy: whether captures may run on turn_close.
 * @param explicit Policy: whether explicit writes are permitted.
 * @param maxOpsPerRun Budget: max ops executed per run.
 * @param minIntervalMs Budget: minimum interval between runs, in ms.
 * @param timeoutMs Budget: per-run timeout, in ms.
 */
@Serializable

data class MemoryShow200ResponseStateCapture (

    @SerialName(value = "mode")
    val mode: Mode,

    /* Policy: whether captures may run on turn_close. */
    @SerialName(value = "turnClose")
    val turnClose: kotlin.Boolean = false,

    /* Policy: whether explicit writes are permitted. */
    @SerialName(value = "explicit")
    val explicit: kotlin.Boolean = false,

    /* Budget: max ops executed per run. */
    @SerialName(value = "maxOpsPerRun")
    val maxOpsPerRun: kotlin.Double = 0.0,

    /* Budget: minimum interval between runs, in ms. */
    @SerialName(value = "minIntervalMs")
    val minIntervalMs: kotlin.Double = 0.0,

    /* Budget: per-run timeout, in ms. */
    @SerialName(value = "timeoutMs")
    val timeoutMs: kotlin.Double = 0.0

) {

    /**
     * Values: selective
     */
    @Serializable

    enum class Mode(val value: kotlin.String) {

        /**
         * Only "selective" can decode, because it is the sole constant and mode has no default, so
         * any other mode string fails decoding. The wire name comes from SerialName, so keep the
         * value argument matching it by hand.
         */
        @SerialName(value = "selective") SELECTIVE("selective");
    }

}
