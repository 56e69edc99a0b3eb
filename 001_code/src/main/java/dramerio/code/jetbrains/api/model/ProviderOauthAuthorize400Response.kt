/*
 * Describes a serializable error body that kotlinx.serialization maps to and from JSON: a name
 * chosen from a fixed set, a data payload, and a tag read from the JSON key _tag, while message,
 * kind and field fall back to empty or null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderOauthAuthorize400Response(
    val name: Name,
    val data: ProviderAuthError1Data,
    @SerialName(value = "_tag")
    val tag: Tag,
    val message: String = "",
    val kind: String? = null,
    val field: String? = null,
) {

    @Serializable
    enum class Name(val value: String) {
        /**
         * Each constant's SerialName equals its value string, so the JSON text and value agree.
         */
        @SerialName(value = "BadRequest") BAD_REQUEST("BadRequest"),
        @SerialName(value = "ProviderAuthOauthMissing") PROVIDER_AUTH_OAUTH_MISSING("ProviderAuthOauthMissing"),
        @SerialName(value = "ProviderAuthOauthCodeMissing") PROVIDER_AUTH_OAUTH_CODE_MISSING("ProviderAuthOauthCodeMissing"),
        @SerialName(value = "ProviderAuthOauthCallbackFailed") PROVIDER_AUTH_OAUTH_CALLBACK_FAILED("ProviderAuthOauthCallbackFailed"),
        @SerialName(value = "ProviderAuthValidationFailed") PROVIDER_AUTH_VALIDATION_FAILED("ProviderAuthValidationFailed"),
    }

    @Serializable
    enum class Tag(val value: String) {
        /**
         * Tag has a single constant, the only value tag can hold.
         */
        @SerialName(value = "InvalidRequestError") INVALID_REQUEST_ERROR("InvalidRequestError"),
    }
}
