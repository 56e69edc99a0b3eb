package dramerio.code.jetbrains.api.model

import kotlinx.serialization.json.JsonElement

/**
 * One entry the memory left out. Nothing reads it and its shape is not known here, so it is kept as
 * the JSON the engine sends.
 */
typealias MemoryRemember200ResponseSkippedInner = JsonElement
