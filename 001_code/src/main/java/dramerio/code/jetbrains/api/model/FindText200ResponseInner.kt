/*
 * Models one entry of a serialized find-text response, with path and line text, line number,
 * absolute offset and submatches.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, path and lines must be present, while missing numeric keys become zero and
 * missing submatches an empty list.
 */
@Serializable
public data class FindText200ResponseInner(
  public val path: FindText200ResponseInnerPath,
  public val lines: FindText200ResponseInnerPath,
  @SerialName("line_number")
  public val lineNumber: Long = 0,
  @SerialName("absolute_offset")
  public val absoluteOffset: Long = 0,
  public val submatches: List<FindText200ResponseInnerSubmatchesInner> = emptyList(),
)
