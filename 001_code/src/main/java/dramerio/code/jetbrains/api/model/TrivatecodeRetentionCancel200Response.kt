/*
 * Serializable response holding one requested flag, which decodes to false when the field is
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class TrivatecodeRetentionCancel200Response (
    val requested: Boolean = false
)
