package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A toast to show: message is required; title and duration (milliseconds) may be left out.
 */
@Serializable
data class TuiShowToastRequest(
    @SerialName("message")
    val message: String,
    @SerialName("variant")
    val variant: Variant = Variant.INFO,
    @SerialName("title")
    val title: String? = null,
    @SerialName("duration")
    val duration: Long? = null,
) {
    @Serializable
    enum class Variant(val value: String) {
        @SerialName("info") INFO("info"),
        @SerialName("success") SUCCESS("success"),
        @SerialName("warning") WARNING("warning"),
        @SerialName("error") ERROR("error"),
    }
}
