/*
 * Holds three string fields for kotlinx.serialization encoding and decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let decoding succeed when a field is absent.
 */
@Serializable
data class ModelApi(
    val id: String = "",
    val url: String = "",
    val npm: String = ""
)
