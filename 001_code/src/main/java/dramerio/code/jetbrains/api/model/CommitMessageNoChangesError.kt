/*
 * Serializable error payload whose message defaults to empty and code to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommitMessageNoChangesError(
    @SerialName("message")
    val message: String = "",
    @SerialName("code")
    val code: String? = null
)
