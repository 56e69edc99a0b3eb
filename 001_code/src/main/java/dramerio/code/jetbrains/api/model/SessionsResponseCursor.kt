package dramerio.code.jetbrains.api.model

import kotlinx.serialization.json.JsonElement

/**
 * The paging cursor of a message list. Nothing reads it and its shape is not known here, so it is
 * kept as the JSON the engine sends, to be handed back as it came.
 */
typealias SessionsResponseCursor = JsonElement
