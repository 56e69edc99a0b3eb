// Stand-in for the IDE platform: a listener on a run process's life.
package com.intellij.execution.process

interface ProcessListener {
    fun processWillTerminate(event: ProcessEvent, willBeDestroyed: Boolean) {}

    fun processTerminated(event: ProcessEvent) {}
}
