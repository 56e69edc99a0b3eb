/*
 * Serializable holder for update notes with optional zh and en text, each defaulting to null when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class DramerioUpdateNotes(
  val zh: String? = null,
  val en: String? = null,
)
