/*
 * Models update details that kotlinx.serialization encodes and decodes; every property has a
 * default, so input missing any key still decodes.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key size in the serialized form is read into and written from propertySize.
 */
@Serializable
data class DramerioUpdate(
    val current: String = "",
    val newer: Boolean = false,
    val rollback: Boolean? = null,
    val latest: String? = null,
    val notes: DramerioUpdateNotes? = null,
    val download: String? = null,
    val sha256: String? = null,
    @SerialName("size")
    val propertySize: Double? = null,
)
