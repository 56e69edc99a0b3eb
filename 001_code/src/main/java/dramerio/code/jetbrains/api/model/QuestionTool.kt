package dramerio.code.jetbrains.api.model

/**
 * The tool call a question belongs to, `{messageID, callID}` as in the v2 question events.
 */
typealias QuestionTool = QuestionV2Tool
