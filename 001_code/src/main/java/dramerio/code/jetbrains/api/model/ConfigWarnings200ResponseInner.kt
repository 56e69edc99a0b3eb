/*
 * Serializable warning entry: path and message default empty, detail defaults null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfigWarnings200ResponseInner(
    val path: String = "",
    val message: String = "",
    val detail: String? = null,
)
