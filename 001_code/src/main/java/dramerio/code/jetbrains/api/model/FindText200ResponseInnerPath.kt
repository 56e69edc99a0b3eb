/*
 * Wraps one serialized text value, which is empty when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class FindText200ResponseInnerPath(
  public val text: String = "",
)
