/*
 * Holds a provider ID and error message decoded from JSON, where missing keys become empty
 * strings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthErrorData(
    @SerialName(value = "providerID")
    val providerID: String = "",

    @SerialName(value = "message")
    val message: String = ""
)
