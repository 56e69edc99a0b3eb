/*
 * Serializable project identity nested in LocationInfo, holding an id and a directory.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so decoding accepts an object with either key missing.
 */
@Serializable
data class LocationInfoProject(
    @SerialName("id")
    val id: String = "",
    @SerialName("directory")
    val directory: String = ""
)
