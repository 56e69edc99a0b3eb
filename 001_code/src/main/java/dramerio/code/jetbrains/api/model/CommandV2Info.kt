package dramerio.code.jetbrains.api.model

/**
 * A command as the v2 command list carries it, held by [Command], whose fields all have defaults.
 */
typealias CommandV2Info = Command
