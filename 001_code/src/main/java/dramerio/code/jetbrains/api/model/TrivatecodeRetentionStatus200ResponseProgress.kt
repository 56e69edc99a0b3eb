/*
 * Serializable model of a progress payload: a required phase plus counters for total, processed,
 * deleted, failed and skipped-active items, each of which falls back to zero when absent from the
 * input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrivatecodeRetentionStatus200ResponseProgress(

    @SerialName("phase")
    val phase: Phase,

    @SerialName("total")
    val total: Long = 0L,

    @SerialName("processed")
    val processed: Long = 0L,

    @SerialName("deleted")
    val deleted: Long = 0L,

    @SerialName("failed")
    val failed: Long = 0L,

    @SerialName("skippedActive")
    val skippedActive: Long = 0L

) {

    /**
     * Values: SCANNING,DELETING,CANCELLING
     */
    @Serializable
    enum class Phase(val value: String) {
        /**
         * SerialName sets the lowercase wire text for each constant, and value repeats it for
         * callers.
         */
        @SerialName(value = "scanning") SCANNING("scanning"),
        @SerialName(value = "deleting") DELETING("deleting"),
        @SerialName(value = "cancelling") CANCELLING("cancelling")
    }

}
