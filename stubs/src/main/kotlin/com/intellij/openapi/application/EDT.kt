// Stand-in for the IDE platform: the event dispatch thread as a coroutine dispatcher.
package com.intellij.openapi.application

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

private val edt = Executors.newSingleThreadExecutor { Thread(it, "EDT").apply { isDaemon = true } }.asCoroutineDispatcher()

/** One thread, as the IDE's UI thread is: work handed to it runs in order, never in parallel. */
val Dispatchers.EDT: CoroutineContext
    get() = edt
