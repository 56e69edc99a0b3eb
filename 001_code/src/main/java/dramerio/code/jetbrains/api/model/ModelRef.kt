/*
 * Serializable model reference whose missing id and providerID decode as empty strings and whose
 * missing variant decodes as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ModelRef(
    val id: String = "",
    val providerID: String = "",
    val variant: String? = null
)
