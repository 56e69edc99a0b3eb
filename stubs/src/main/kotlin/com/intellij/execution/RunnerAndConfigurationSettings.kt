// Stand-in for the IDE platform: a run configuration of the project.
package com.intellij.execution

import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.execution.configurations.RunConfiguration

interface RunnerAndConfigurationSettings {
    val name: String

    /** Stable id of the configuration within its project: its type id and name. */
    val uniqueID: String

    val type: ConfigurationType

    val configuration: RunConfiguration

    val factory: ConfigurationFactory
}
