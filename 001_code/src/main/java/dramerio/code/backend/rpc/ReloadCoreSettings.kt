/*
 * Reloads the instance for a directory through the API on the IO dispatcher, returning its
 * Boolean.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dramerio.code.jetbrains.api.client.DefaultApi

suspend fun reloadCoreSettings(
    api: DefaultApi,
    directory: String,
): Boolean =
    withContext(Dispatchers.IO) {
        api.instanceReload(directory)
    }
