/*
 * Holds the state block of a memory show response for kotlinx.serialization; absent boolean keys
 * decode as false, while version, scope and the three nested objects are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryShow200ResponseState(
    @SerialName(value = "version")
    val version: Version,
    @SerialName(value = "enabled")
    val enabled: Boolean = false,
    @SerialName(value = "scope")
    val scope: Scope,
    @SerialName(value = "autoInject")
    val autoInject: Boolean = false,
    @SerialName(value = "autoConsolidate")
    val autoConsolidate: Boolean = false,
    @SerialName(value = "verbose")
    val verbose: Boolean = false,
    @SerialName(value = "capture")
    val capture: MemoryShow200ResponseStateCapture,
    @SerialName(value = "limits")
    val limits: MemoryShow200ResponseStateLimits,
    @SerialName(value = "stats")
    val stats: MemoryShow200ResponseStateStats,
) {
    /**
     * Values: _1
     */
    @Serializable
    enum class Version(val value: kotlin.Double) {
        /**
         * Serialized by this name, the string "1.0"; the default enum serializer does not consult
         * the Double value.
         */
        @SerialName(value = "1.0")
        _1(1.0),
    }

    /**
     * Values: PROJECT
     */
    @Serializable
    enum class Scope(val value: kotlin.String) {
        /**
         * Only "project" decodes; any other scope string fails.
         */
        @SerialName(value = "project")
        PROJECT("project"),
    }
}
