/*
 * Serializable sandbox settings with snake_case JSON keys; every field defaults to null, so a
 * config that leaves out any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigSandbox(
    @SerialName("enabled") val enabled: Boolean? = null,
    @SerialName("network") val network: Network? = null,
    @SerialName("writable_paths") val writablePaths: List<String>? = null,
    @SerialName("allowed_hosts") val allowedHosts: List<String>? = null,
) {
    /**
     * The SerialName strings control the JSON form, while value exposes the same text to ordinary
     * code.
     */
    @Serializable
    enum class Network(val value: String) {
        @SerialName("allow") ALLOW("allow"),
        @SerialName("deny") DENY("deny"),
    }
}
