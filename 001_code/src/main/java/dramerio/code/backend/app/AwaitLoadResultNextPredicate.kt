/*
 * Matches any state not identical, by reference rather than equality, to the captured previous
 * state.
 */
package dramerio.code.backend.app

internal class AwaitLoadResultNextPredicate(
    private val prev: DramerioAppState,
) : suspend (DramerioAppState) -> Boolean {
    override suspend fun invoke(it: DramerioAppState): Boolean = it !== prev
}
