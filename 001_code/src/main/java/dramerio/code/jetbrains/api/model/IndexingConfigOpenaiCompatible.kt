package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * An OpenAI-compatible embeddings server: where it is and the key it takes. Either may be left out.
 */
@Serializable
data class IndexingConfigOpenaiCompatible(
    val baseUrl: String? = null,
    val apiKey: String? = null,
)
