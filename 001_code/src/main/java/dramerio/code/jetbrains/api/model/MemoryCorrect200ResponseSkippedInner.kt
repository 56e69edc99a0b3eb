package dramerio.code.jetbrains.api.model

/**
 * Forget and remember report skipped entries alike.
 */
typealias MemoryCorrect200ResponseSkippedInner = MemoryRemember200ResponseSkippedInner
