/*
 * Holds a serializable indexing progress report; the state needs a contextual serializer, and the
 * other fields default to empty or zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class IndexingStatus(
    @Contextual val state: IndexingStatusState,
    val message: String = "",
    val processedFiles: Long = 0,
    val totalFiles: Long = 0,
    val percent: Long = 0,
)
