/*
 * JSON body naming a worktree; a missing "worktree" key decodes to an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class TrivatecodeTeardownWorktreeRequest(

    @SerialName(value = "worktree") val worktree: kotlin.String = ""

)
