/*
 * Holds one sessionID for kotlinx.serialization; if the key is missing, it decodes as an empty
 * string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncReplay200Response (

    @SerialName("sessionID")
    val sessionID: kotlin.String = "",

)
