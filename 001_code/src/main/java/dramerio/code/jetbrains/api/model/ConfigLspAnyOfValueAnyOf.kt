/*
 * Holds only a disabled flag, which decodes to false when the key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConfigLspAnyOfValueAnyOf(
    @SerialName("disabled")
    val disabled: Boolean = false,
)
