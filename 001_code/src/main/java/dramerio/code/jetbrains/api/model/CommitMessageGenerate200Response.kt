/*
 * Carries the generated commit message; a missing "message" field decodes to an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommitMessageGenerate200Response(
    /* Generated message */
    @SerialName("message") val message: String = "",
)
