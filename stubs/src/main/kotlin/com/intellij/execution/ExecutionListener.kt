// Stand-in for the IDE platform: listener on the project's run processes.
package com.intellij.execution

import com.intellij.execution.process.ProcessHandler
import com.intellij.execution.runners.ExecutionEnvironment

interface ExecutionListener {
    fun processStarted(executorId: String, env: ExecutionEnvironment, handler: ProcessHandler) {}
}
