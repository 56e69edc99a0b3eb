package dramerio.code.jetbrains.api.model

import kotlinx.serialization.json.JsonObject

/**
 * The engine's whole config (its parts are the Config* classes). Nothing reads it field by field, so
 * it is kept as the JSON object the engine sends, every key included.
 */
typealias Config = JsonObject
