/*
 * Holds optional image attachment limits, which kotlinx.serialization reads from and writes to
 * snake_case JSON keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any of these keys may be left out of the JSON.
 */
@Serializable
data class ImageAttachmentConfig(
    @SerialName("auto_resize")
    val autoResize: Boolean? = null,
    @SerialName("max_width")
    val maxWidth: Long? = null,
    @SerialName("max_height")
    val maxHeight: Long? = null,
    @SerialName("max_base64_bytes")
    val maxBase64Bytes: Long? = null,
)
