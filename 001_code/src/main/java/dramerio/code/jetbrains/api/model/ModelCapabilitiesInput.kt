/*
 * Serializable set of input modality flags; any key missing from the JSON deserializes as false.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ModelCapabilitiesInput(
    val text: Boolean = false,
    val audio: Boolean = false,
    val image: Boolean = false,
    val video: Boolean = false,
    val pdf: Boolean = false
)
