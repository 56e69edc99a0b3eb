/*
 * Describes a serializable indexing warning as a coded reason plus a message that falls back to
 * empty when the input omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IndexingWarning(
    val code: Code,
    val message: String = ""
) {
    @Serializable
    enum class Code(val value: String) {
        /**
         * Each constant is encoded and decoded as its SerialName string rather than its Kotlin
         * name, and value holds that same text.
         */
        @SerialName("qdrant.version-incompatible")
        QDRANT_PERIOD_VERSION_INCOMPATIBLE("qdrant.version-incompatible"),

        @SerialName("qdrant.version-unavailable")
        QDRANT_PERIOD_VERSION_UNAVAILABLE("qdrant.version-unavailable")
    }
}
