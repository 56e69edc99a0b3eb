/*
 * Holds the state part of a successful memory-status response for kotlinx.serialization: the flags
 * fall back to false when their keys are missing, while version, scope, capture, limits and stats
 * must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class MemoryStatus200ResponseState (

    @SerialName(value = "version")
    val version: MemoryStatus200ResponseState.Version,

    @SerialName(value = "enabled")
    val enabled: Boolean = false,

    @SerialName(value = "scope")
    val scope: MemoryStatus200ResponseState.Scope,

    @SerialName(value = "autoInject")
    val autoInject: Boolean = false,

    @SerialName(value = "autoConsolidate")
    val autoConsolidate: Boolean = false,

    @SerialName(value = "verbose")
    val verbose: Boolean = false,

    @SerialName(value = "capture")
    val capture: MemoryStatus200ResponseStateCapture,

    @SerialName(value = "limits")
    val limits: MemoryStatus200ResponseStateLimits,

    @SerialName(value = "stats")
    val stats: MemoryStatus200ResponseStateStats

) {

    /**
     * Values: _1
     */
    @Serializable
    
    enum class Version(val value: kotlin.Double) {

        /**
         * The serializer reads and writes the text "1.0" from SerialName, not the Double value, so
         * decoding any other version fails.
         */
        @SerialName(value = "1.0")
        _1(1.0);
    }
    /**
     * Values: PROJECT
     */
    @Serializable
    
    enum class Scope(val value: kotlin.String) {

        /**
         * Only "project" decodes; any other scope string makes decoding fail.
         */
        @SerialName(value = "project")
        PROJECT("project");
    }

}
