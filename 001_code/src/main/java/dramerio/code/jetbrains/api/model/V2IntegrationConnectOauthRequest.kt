/*
 * Models a JSON request body of method ID, string inputs and optional label; each default lets
 * decoding accept a missing key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2IntegrationConnectOauthRequest(
    @SerialName("methodID")
    val methodID: String = "",
    @SerialName("inputs")
    val inputs: Map<String, String> = emptyMap(),
    @SerialName("label")
    val label: String? = null
)
