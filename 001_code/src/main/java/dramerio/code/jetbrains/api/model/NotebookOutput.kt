package dramerio.code.jetbrains.api.model

import kotlinx.serialization.json.JsonElement

/**
 * One output of a notebook cell. Nothing reads it and its shape is not known here, so it is kept as
 * the JSON the engine sends.
 */
typealias NotebookOutput = JsonElement
