/*
 * Models the unknown-error JSON payload: a "name" that must equal the enum's one constant, plus a
 * nested UnknownErrorData object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownError(
    @SerialName("name")
    val name: Name,
    @SerialName("data")
    val data: UnknownErrorData,
) {
    @Serializable
    enum class Name(val value: String) {
        @SerialName("UnknownError")
        UNKNOWN_ERROR("UnknownError"),
    }
}
