/*
 * Serializable session and request IDs, each falling back to its default when the field is
 * missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf61Properties (
	val sessionID: String = "",
	val requestID: String = ""
)
