/*
 * Serializable source of a part: type and text are required, while the other fields default to
 * null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class PartSourceDto(
    val type: String,
    val text: PartSourceTextDto,
    val path: String? = null,
    val clientName: String? = null,
    val uri: String? = null,
    val name: String? = null,
    val kind: Int? = null,
)
