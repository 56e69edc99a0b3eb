/*
 * Holds a row and column count that kotlinx.serialization maps to the keys "rows" and "cols".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When either key is absent from the input, that property decodes to its default of zero.
 */
@Serializable
data class PtyCreateRequestSize(
    @SerialName("rows")
    val rows: Long = 0,
    @SerialName("cols")
    val cols: Long = 0,
)
