/*
 * Suspending predicate that is true once the app state is none of Downloading, Loading or
 * Connecting.
 */
package dramerio.code.backend.app

internal class AwaitReadyPredicate : suspend (DramerioAppState) -> Boolean {
    override suspend fun invoke(it: DramerioAppState): Boolean =
        it !is DramerioAppState.Downloading &&
            it !is DramerioAppState.Loading &&
            it !is DramerioAppState.Connecting
}
