/*
 * Serializable option with a label, a required value and an optional hint; with
 * kotlinx.serialization only value must be present when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethodPromptsInnerAnyOf1OptionsInner(
    @SerialName("label")
    val label: String = "",
    @SerialName("value")
    val value: String,
    @SerialName("hint")
    val hint: String? = null
)
