// Stand-in for the IDE platform: what one run is made of (executor, project, configuration).
package com.intellij.execution.runners

import com.intellij.execution.Executor
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.openapi.project.Project

class ExecutionEnvironment(
    val executor: Executor,
    val project: Project,
    val runnerAndConfigurationSettings: RunnerAndConfigurationSettings?,
)
