// Stand-in for the IDE platform: the handle of a process started by a run configuration.
package com.intellij.execution.process

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Listeners hear [ProcessListener.processWillTerminate] when a stop is asked and
 * [ProcessListener.processTerminated] once the process has ended.
 */
abstract class ProcessHandler {
    private val listeners = CopyOnWriteArrayList<ProcessListener>()
    private val ended = CountDownLatch(1)

    @Volatile
    var isProcessTerminating: Boolean = false
        private set

    @Volatile
    var isProcessTerminated: Boolean = false
        private set

    @Volatile
    var exitCode: Int? = null
        private set

    fun addProcessListener(listener: ProcessListener) {
        listeners += listener
    }

    fun removeProcessListener(listener: ProcessListener) {
        listeners -= listener
    }

    /** Starts watching the process; called once it has been announced. */
    abstract fun startNotify()

    /** Asks the process to end. */
    fun destroyProcess() {
        if (isProcessTerminated || isProcessTerminating) return
        isProcessTerminating = true
        listeners.forEach { it.processWillTerminate(ProcessEvent(this), true) }
        destroyProcessImpl()
    }

    protected abstract fun destroyProcessImpl()

    /** Whether the process ended within [timeoutInMilliseconds]. */
    fun waitFor(timeoutInMilliseconds: Long): Boolean = ended.await(timeoutInMilliseconds, TimeUnit.MILLISECONDS)

    protected fun notifyProcessTerminated(exitCode: Int) {
        this.exitCode = exitCode
        isProcessTerminating = false
        isProcessTerminated = true
        ended.countDown()
        listeners.forEach { it.processTerminated(ProcessEvent(this)) }
    }
}
