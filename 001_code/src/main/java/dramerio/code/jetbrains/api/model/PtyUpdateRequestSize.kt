/*
 * Row and column counts carried as PtyUpdateRequest's size; either count defaults to 0 when
 * missing from decoded JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyUpdateRequestSize (
    @SerialName("rows")
    val rows: Long = 0,
    @SerialName("cols")
    val cols: Long = 0
)
