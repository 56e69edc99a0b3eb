/*
 * Models one integration attempt for JSON via kotlinx.serialization; mode and time lack defaults,
 * so decoding fails without them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationAttempt(
    @SerialName("attemptID") val attemptID: String = "",
    @SerialName("url") val url: String = "",
    @SerialName("instructions") val instructions: String = "",
    @SerialName("mode") val mode: Mode,
    @SerialName("time") val time: IntegrationAttemptTime
) {
    @Serializable
    enum class Mode(val value: String) {
        /**
         * SerialName sets each constant's JSON text; value holds the same string.
         */
        @SerialName("auto") AUTO("auto"),
        @SerialName("code") CODE("code");
    }
}
