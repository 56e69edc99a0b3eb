/*
 * Defines the JSON failure payload for notebook operations. Each property uses the key in its
 * SerialName, and missing keys take the declared defaults, so a payload with only "code" decodes
 * with an empty message and null context fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Failure details for a notebook operation. `path`, `index` and
 * `currentRevision` are optional context for the failure.
 */
@Serializable
data class NotebookFailure(
    @SerialName("code") val code: Code,
    @SerialName("message") val message: String = "",
    @SerialName("path") val path: String? = null,
    @SerialName("index") val index: Long? = null,
    @SerialName("currentRevision") val currentRevision: String? = null,
) {
    /**
     * SerialName sets the wire form, so STALE_REVISION encodes as "stale_revision", and value
     * repeats that string for direct use. A code not listed here fails to decode under default
     * Json settings.
     */
    @Serializable
    enum class Code(val value: String) {
        @SerialName("already_exists") ALREADY_EXISTS("already_exists"),
        @SerialName("cancelled") CANCELLED("cancelled"),
        @SerialName("closed") CLOSED("closed"),
        @SerialName("disconnected") DISCONNECTED("disconnected"),
        @SerialName("execution_failed") EXECUTION_FAILED("execution_failed"),
        @SerialName("invalid_cell") INVALID_CELL("invalid_cell"),
        @SerialName("invalid_path") INVALID_PATH("invalid_path"),
        @SerialName("no_kernel") NO_KERNEL("no_kernel"),
        @SerialName("not_found") NOT_FOUND("not_found"),
        @SerialName("stale_revision") STALE_REVISION("stale_revision"),
        @SerialName("timeout") TIMEOUT("timeout"),
        @SerialName("unsupported") UNSUPPORTED("unsupported"),
    }
}
