// Stand-in for the IDE platform: starting a run configuration.
package com.intellij.execution.runners

import com.intellij.execution.ExecutionManager
import com.intellij.execution.Executor
import com.intellij.execution.RunnerAndConfigurationSettings
import dramerio.code.stubs.host.StartableConfiguration
import dramerio.code.stubs.host.emitEffect

object ExecutionUtil {
    /**
     * Starts the configuration's process, announces it on the project's [ExecutionManager.EXECUTION_TOPIC]
     * and prints what it started. A configuration the host cannot start is printed as refused.
     */
    @JvmStatic
    fun runConfiguration(configuration: RunnerAndConfigurationSettings, executor: Executor) {
        val startable = configuration.configuration as? StartableConfiguration
        if (startable == null) {
            emitEffect("run.refused", "configuration" to configuration.name, "executor" to executor.id)
            return
        }
        val handler = startable.start()
        emitEffect("run", "configuration" to configuration.name, "executor" to executor.id, "directory" to startable.directory)
        val project = configuration.configuration.project
        project.messageBus.syncPublisher(ExecutionManager.EXECUTION_TOPIC)
            .processStarted(executor.id, ExecutionEnvironment(executor, project, configuration), handler)
        handler.startNotify()
    }
}
