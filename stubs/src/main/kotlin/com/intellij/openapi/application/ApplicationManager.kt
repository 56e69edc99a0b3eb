// Stand-in for the IDE platform: the application and its service lookup.
package com.intellij.openapi.application

import dramerio.code.stubs.host.HostApplication
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface Application {
    /** The service registered for [serviceClass] (or the light `@Service` class itself), created on first use; null if none. */
    fun <T : Any> getService(serviceClass: Class<T>): T?

    /** Runs [runnable] later on the UI thread ([Dispatchers.EDT]). */
    fun invokeLater(runnable: Runnable) {
        (Dispatchers.EDT as CoroutineDispatcher).dispatch(EmptyCoroutineContext, runnable)
    }
}

object ApplicationManager {
    @Volatile
    private var application: Application? = null

    /** The running host's application; outside a host, a bare one that serves light services only. */
    @JvmStatic
    fun getApplication(): Application =
        application ?: synchronized(this) { application ?: HostApplication(null).also { application = it } }

    internal fun setApplication(app: Application?) {
        application = app
    }

    internal fun clearApplication(app: Application) {
        synchronized(this) { if (application === app) application = null }
    }
}
