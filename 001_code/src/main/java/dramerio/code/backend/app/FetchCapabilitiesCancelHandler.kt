/*
 * Completion handler that cancels the given OkHttp call whenever it is invoked, whatever the
 * cause.
 */
package dramerio.code.backend.app

import okhttp3.Call

internal class FetchCapabilitiesCancelHandler(
    private val call: Call,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        call.cancel()
    }
}
