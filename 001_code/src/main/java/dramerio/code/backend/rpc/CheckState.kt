/*
 * Lists the four states a check can report, including pending and skipped.
 */
package dramerio.code.backend.rpc

public enum class CheckState {
    PASSED,
    FAILED,
    PENDING,
    SKIPPED,
}
