/*
 * Serializable wrapper whose JSON object holds one required `data` field decoded as RevertState.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@Serializable

data class V2SessionRevertStage200Response (

    @SerialName(value = "data")
    val data: RevertState
)
