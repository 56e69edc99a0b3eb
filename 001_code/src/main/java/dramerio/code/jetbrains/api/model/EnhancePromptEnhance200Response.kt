/*
 * Decoded reply holding one "text" string, which stays empty when the JSON omits that key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnhancePromptEnhance200Response (

    @SerialName("text")
    val text: String = ""

)
