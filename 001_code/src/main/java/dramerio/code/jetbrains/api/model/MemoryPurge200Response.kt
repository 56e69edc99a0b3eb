/*
 * Purge response holding a root string and a purged flag; each takes its default when its key is
 * missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryPurge200Response(
    @SerialName("root")
    val root: String = "",
    @SerialName("purged")
    val purged: Boolean = false,
)
