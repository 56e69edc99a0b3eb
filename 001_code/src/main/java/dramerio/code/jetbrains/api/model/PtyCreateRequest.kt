/*
 * Carries a serializable create request whose command, args, cwd, title, env and size are all
 * optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON missing any key still decodes; the property propertySize is
 * read from and written to the JSON key "size".
 */
@Serializable
data class PtyCreateRequest(

    @SerialName(value = "command")
    val command: String? = null,

    @SerialName(value = "args")
    val args: List<String>? = null,

    @SerialName(value = "cwd")
    val cwd: String? = null,

    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "env")
    val env: Map<String, String>? = null,

    @SerialName(value = "size")
    val propertySize: PtyCreateRequestSize? = null

)
