// Stand-in for the IDE platform: a project's run configurations.
package com.intellij.execution

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.openapi.project.Project
import dramerio.code.stubs.host.HostRunManager
import java.util.Collections
import java.util.WeakHashMap

abstract class RunManager {
    /** The project's run configurations, as they stand on disk now. */
    abstract val allSettings: List<RunnerAndConfigurationSettings>

    /** Settings around [runConfiguration] that can be run; they are not added to the project's list. */
    abstract fun createConfiguration(runConfiguration: RunConfiguration, factory: ConfigurationFactory): RunnerAndConfigurationSettings

    companion object {
        private val managers = Collections.synchronizedMap(WeakHashMap<Project, RunManager>())

        @JvmStatic
        fun getInstance(project: Project): RunManager = managers.getOrPut(project) { HostRunManager(project) }
    }
}
