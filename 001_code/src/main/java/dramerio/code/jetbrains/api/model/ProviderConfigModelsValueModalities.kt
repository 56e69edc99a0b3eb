/*
 * Describes which media kinds a model accepts and produces, as two optional lists decoded from
 * JSON with kotlinx.serialization; either list stays null when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderConfigModelsValueModalities(
    @SerialName("input")
    val input: List<Input>? = null,
    @SerialName("output")
    val output: List<Output>? = null
) {
    @Serializable
    enum class Input(val value: String) {
        @SerialName("text")
        TEXT("text"),
        @SerialName("audio")
        AUDIO("audio"),
        @SerialName("image")
        IMAGE("image"),
        @SerialName("video")
        VIDEO("video"),
        @SerialName("pdf")
        PDF("pdf")
    }

    @Serializable
    enum class Output(val value: String) {
        @SerialName("text")
        TEXT("text"),
        @SerialName("audio")
        AUDIO("audio"),
        @SerialName("image")
        IMAGE("image"),
        @SerialName("video")
        VIDEO("video"),
        @SerialName("pdf")
        PDF("pdf")
    }
}
