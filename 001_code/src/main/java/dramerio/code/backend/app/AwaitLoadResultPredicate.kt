/*
 * Suspending predicate that is true for every app state except Loading.
 */
package dramerio.code.backend.app

internal class AwaitLoadResultPredicate : suspend (DramerioAppState) -> Boolean {
    override suspend fun invoke(it: DramerioAppState): Boolean = it !is DramerioAppState.Loading
}
