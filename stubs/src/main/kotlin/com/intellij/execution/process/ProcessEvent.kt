// Stand-in for the IDE platform: a change in a run process's life.
package com.intellij.execution.process

open class ProcessEvent(val processHandler: ProcessHandler)
