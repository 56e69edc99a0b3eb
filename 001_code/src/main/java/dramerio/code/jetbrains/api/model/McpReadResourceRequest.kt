/*
 * Serializable request that pairs a resource uri with a server string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so either key may be omitted when decoding.
 */
@Serializable
data class McpReadResourceRequest (

    @SerialName(value = "uri")
    val uri: kotlin.String = "",

    @SerialName(value = "server")
    val server: kotlin.String = ""

)
