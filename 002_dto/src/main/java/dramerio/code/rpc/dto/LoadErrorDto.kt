package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One failed load step: the resource it loaded, the HTTP status if the engine answered, and detail.
 */
@Serializable
data class LoadErrorDto(
    val resource: String,
    val status: Int? = null,
    val detail: String? = null,
)
