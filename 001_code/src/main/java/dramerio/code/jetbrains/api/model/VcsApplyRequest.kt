/*
 * Holds one serializable string field, "patch", which defaults to empty when absent during
 * decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsApplyRequest(
    @SerialName("patch")
    val patch: String = "",
)
