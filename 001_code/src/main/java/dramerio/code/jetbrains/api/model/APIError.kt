/*
 * Models a serializable API error as a name, limited to a single enum constant, plus its
 * APIErrorData.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class APIError(
    val name: Name,
    val data: APIErrorData
) {
    @Serializable
    enum class Name(val value: String) {
        /**
         * SerialName ties this constant to the serialized string "APIError"; by default, other
         * strings fail to decode.
         */
        @SerialName("APIError") API_ERROR("APIError");
    }
}
