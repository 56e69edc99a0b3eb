package dramerio.code.jetbrains.api.model

/**
 * The output format union (text | json_schema), merged into one class under the name [OutputFormat1].
 */
typealias OutputFormat = OutputFormat1
