// Stand-in for the IDE platform: starting a run configuration.
package com.intellij.execution.runners

import com.intellij.execution.Executor
import com.intellij.execution.RunnerAndConfigurationSettings
import dramerio.code.stubs.host.emitEffect

object ExecutionUtil {
    /** Without run configurations to execute, the host prints which one it was asked to start. */
    @JvmStatic
    fun runConfiguration(configuration: RunnerAndConfigurationSettings, executor: Executor) {
        emitEffect("run", "configuration" to configuration.toString(), "executor" to executor.id)
    }
}
