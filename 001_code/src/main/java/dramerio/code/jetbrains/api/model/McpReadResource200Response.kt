/*
 * Serializable result of reading a resource: its uri, plus an optional MIME type and content given
 * as text or blob.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key may be absent on decoding; a missing uri becomes an empty string and the others become
 * null.
 */
@Serializable
data class McpReadResource200Response (

    @SerialName(value = "uri")
    val uri: kotlin.String = "",

    @SerialName(value = "mimeType")
    val mimeType: kotlin.String? = null,

    @SerialName(value = "text")
    val text: kotlin.String? = null,

    @SerialName(value = "blob")
    val blob: kotlin.String? = null

)
