/*
 * Holds an API error as a serializable record: a message, a retryable flag, and optional status
 * code, response headers, response body and metadata.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding JSON that omits a key still succeeds: message becomes
 * empty, isRetryable false, and the rest null.
 */
@Serializable
data class APIErrorData(
    @SerialName("message")
    val message: String = "",
    @SerialName("isRetryable")
    val isRetryable: Boolean = false,
    @SerialName("statusCode")
    val statusCode: Long? = null,
    @SerialName("responseHeaders")
    val responseHeaders: Map<String, String>? = null,
    @SerialName("responseBody")
    val responseBody: String? = null,
    @SerialName("metadata")
    val metadata: Map<String, String>? = null,
)
