package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** Error block on a message. `ref` carries an opaque reference. */
@Serializable
data class MessageErrorDto(
    val type: String,
    val message: String? = null,
    val statusCode: Int? = null,
    val responseBody: String? = null,
    val dataKeys: List<String> = emptyList(),
    val ref: String? = null,
) {
    /** True when the error type is [ABORTED]. */
    val aborted: Boolean get() = type == ABORTED

    companion object {
        /**
         * Matched against `type` by exact, case-sensitive equality; any other type leaves
         * `aborted` false.
         */
        const val ABORTED = "MessageAbortedError"
    }
}
