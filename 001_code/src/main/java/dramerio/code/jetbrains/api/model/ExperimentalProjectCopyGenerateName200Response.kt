/*
 * Serializable response holding a single name string under the JSON key name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentalProjectCopyGenerateName200Response (

    @SerialName(value = "name")
    val name: String = ""

)
