/*
 * Serializable request body holding one token string under the JSON key "token"; a missing key
 * decodes as the empty-string default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrivatecodeDrainSessionRequest(@SerialName("token") val token: String = "")
