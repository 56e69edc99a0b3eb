/*
 * Models an assistant error as a fixed name tag plus an APIErrorData payload, both required when
 * decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AssistantMessageError(
    @SerialName(value = "name") public val name: Name,
    @SerialName(value = "data") public val data: APIErrorData,
) {

    @Serializable
    public enum class Name(public val value: String) {
        /**
         * Only the JSON string "APIError" maps to this single entry.
         */
        @SerialName(value = "APIError") API_ERROR("APIError"),
    }
}
