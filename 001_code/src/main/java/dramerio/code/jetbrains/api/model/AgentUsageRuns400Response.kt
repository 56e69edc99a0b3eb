/*
 * Serializable error body with a required tag, a message and optional kind and field details; an
 * absent message decodes as empty, and an absent kind or field decodes as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentUsageRuns400Response(
    @SerialName("_tag") val tag: Tag,
    @SerialName("message") val message: String = "",
    @SerialName("kind") val kind: String? = null,
    @SerialName("field") val field: String? = null,
) {
    @Serializable
    enum class Tag(val value: String) {
        @SerialName("InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError"),
    }
}
