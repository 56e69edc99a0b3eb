package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Expected path and revision of a config overlay update request.
 */
@Serializable
data class ConfigOverlayUpdateRequestExpected (
    val path: String = "",
    val revision: String = ""
)
