/*
 * Models a provider authentication error as a name from five fixed kinds plus a detail object;
 * neither field has a default, so decoding fails if either is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthError1(
    val name: Name,
    val data: ProviderAuthError1Data
) {
    /**
     * Each constant's value repeats its SerialName text, giving the wire string without the
     * serializer.
     */
    @Serializable
    enum class Name(val value: String) {
        @SerialName("BadRequest") BAD_REQUEST("BadRequest"),
        @SerialName("ProviderAuthOauthMissing") PROVIDER_AUTH_OAUTH_MISSING("ProviderAuthOauthMissing"),
        @SerialName("ProviderAuthOauthCodeMissing") PROVIDER_AUTH_OAUTH_CODE_MISSING("ProviderAuthOauthCodeMissing"),
        @SerialName("ProviderAuthOauthCallbackFailed") PROVIDER_AUTH_OAUTH_CALLBACK_FAILED("ProviderAuthOauthCallbackFailed"),
        @SerialName("ProviderAuthValidationFailed") PROVIDER_AUTH_VALIDATION_FAILED("ProviderAuthValidationFailed")
    }
}
