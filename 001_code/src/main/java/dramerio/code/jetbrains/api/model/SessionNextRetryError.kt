/*
 * Holds an error's message, retry flag, optional status code, response headers, body and string
 * metadata as a serializable value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any of these
 * keys.
 */
@Serializable
data class SessionNextRetryError(
  val message: String = "",
  val isRetryable: Boolean = false,
  val statusCode: Double? = null,
  val responseHeaders: Map<String, String>? = null,
  val responseBody: String? = null,
  val metadata: Map<String, String>? = null,
)
