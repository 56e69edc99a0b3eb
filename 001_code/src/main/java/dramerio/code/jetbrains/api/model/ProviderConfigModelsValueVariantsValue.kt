/*
 * Models one variant's settings as a serializable map with an optional disabled flag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The disabled value is stored as a property, not as an entry of the inherited map.
 */
@Serializable
data class ProviderConfigModelsValueVariantsValue (
    @SerialName("disabled")
    val disabled: Boolean? = null
) : HashMap<String, Any>()
