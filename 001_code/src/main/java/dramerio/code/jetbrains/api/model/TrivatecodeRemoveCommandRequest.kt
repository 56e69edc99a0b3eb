/*
 * Serializable request giving a command's location; an absent field decodes as an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class TrivatecodeRemoveCommandRequest(
	val location: String = "",
)
