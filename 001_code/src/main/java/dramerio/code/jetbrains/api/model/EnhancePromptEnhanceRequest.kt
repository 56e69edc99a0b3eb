/*
 * Request body that serializes a single "text" string under that JSON key, empty by default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnhancePromptEnhanceRequest (

    @SerialName("text")
    val text: String = ""

)
