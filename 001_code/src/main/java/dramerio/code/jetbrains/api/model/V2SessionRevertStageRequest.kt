/*
 * Serializable request naming a message ID, with an optional files flag defaulting to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class V2SessionRevertStageRequest(
    val messageID: String = "",
    val files: Boolean? = null,
)
