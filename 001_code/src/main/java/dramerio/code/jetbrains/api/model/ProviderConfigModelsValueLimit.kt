package dramerio.code.jetbrains.api.model

/**
 * A model's token limits `{context, output, input?}`, the same shape as [ModelV2InfoLimit].
 */
typealias ProviderConfigModelsValueLimit = ModelV2InfoLimit
