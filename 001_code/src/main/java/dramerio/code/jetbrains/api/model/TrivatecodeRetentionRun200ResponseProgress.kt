/*
 * Holds the progress payload of a retention run for kotlinx.serialization, mapping each property
 * to its JSON key. Counters absent from the input decode as zero, while phase has no default and
 * must be given.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Progress of a retention run. Counter fields default to zero.
 */
@Serializable

data class TrivatecodeRetentionRun200ResponseProgress (

    @SerialName(value = "phase")
    val phase: Phase,

    @SerialName(value = "total")
    val total: kotlin.Long = 0,

    @SerialName(value = "processed")
    val processed: kotlin.Long = 0,

    @SerialName(value = "deleted")
    val deleted: kotlin.Long = 0,

    @SerialName(value = "failed")
    val failed: kotlin.Long = 0,

    @SerialName(value = "skippedActive")
    val skippedActive: kotlin.Long = 0

) {

    /**
    * Values: SCANNING,DELETING,CANCELLING
    */
    @Serializable

    enum class Phase(val value: kotlin.String) {
        /**
         * The wire form is the lowercase SerialName string, which value repeats, not the constant
         * name.
         */
        @SerialName(value = "scanning") SCANNING("scanning"),
        @SerialName(value = "deleting") DELETING("deleting"),
        /**
         * With a default Json setup, any phase string other than these three fails to decode.
         */
        @SerialName(value = "cancelling") CANCELLING("cancelling");
    }

}
