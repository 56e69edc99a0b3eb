/*
 * Holds one serializable reference record; only source must be present when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Name and path default to empty strings; description and hidden default to null.
 */
@Serializable
data class ReferenceInfo(
    val name: String = "",
    val path: String = "",
    val source: ReferenceSource,
    val description: String? = null,
    val hidden: Boolean? = null
)
