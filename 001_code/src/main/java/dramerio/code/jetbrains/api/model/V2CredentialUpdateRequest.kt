/*
 * Serializable request body with one label field, which takes its default when the decoded JSON
 * omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2CredentialUpdateRequest(

    @SerialName("label")
    val label: String = "",
)
