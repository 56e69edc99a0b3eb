/*
 * Serializable request body that carries a single "revision" number as a Long, which is zero
 * unless a value is given.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TrivatecodeResetSessionBoardRequest(
    @SerialName("revision")
    val revision: Long = 0L
)
