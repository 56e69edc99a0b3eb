package dramerio.code.jetbrains.api.model

/**
 * OpenRouter embeddings take an API key only, like the other hosted providers ([IndexingConfigOpenai]).
 */
typealias IndexingConfigOpenrouter = IndexingConfigOpenai
