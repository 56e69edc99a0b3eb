/*
 * JSON body with a single "disposed" flag; kotlinx.serialization falls back to false when the key
 * is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TrivatecodeTeardownWorktree200Response(

    @SerialName(value = "disposed") val disposed: kotlin.Boolean = false

)
