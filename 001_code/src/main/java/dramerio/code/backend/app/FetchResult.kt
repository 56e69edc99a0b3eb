package dramerio.code.backend.app

import dramerio.code.backend.workspace.detail
import dramerio.code.backend.workspace.status

/** The outcome of one fetch: a value, or the error that stands in for it. */
internal class FetchResult<T>(val value: T?, val error: LoadError?) {
    companion object {
        fun <T> ok(value: T): FetchResult<T> = FetchResult(value, null)

        fun <T> fail(resource: String, message: String): FetchResult<T> =
            FetchResult(null, LoadError(resource, detail = message))

        fun <T> fail(resource: String, error: Exception): FetchResult<T> =
            FetchResult(null, LoadError(resource, status(error), detail(error)))
    }
}
