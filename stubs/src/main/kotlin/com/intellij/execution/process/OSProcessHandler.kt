// Stand-in for the IDE platform: a process handler around an operating system process.
package com.intellij.execution.process

/** Handler of a [Process]; stopping it ends that process only, as a plain destroy does. */
abstract class BaseProcessHandler<T : Process>(val process: T) : ProcessHandler()

open class OSProcessHandler(process: Process, val commandLine: String) : BaseProcessHandler<Process>(process) {
    override fun startNotify() {
        process.onExit().thenAccept { notifyProcessTerminated(it.exitValue()) }
    }

    override fun destroyProcessImpl() {
        process.destroy()
    }
}
