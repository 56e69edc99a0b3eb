package dramerio.code.jetbrains.api.model

import kotlinx.serialization.json.JsonElement

/**
 * What a retrying session suggests doing. Nothing reads it and its shape is not known here, so it is
 * kept as the JSON the engine sends.
 */
typealias SessionStatusAnyOf1Action = JsonElement
