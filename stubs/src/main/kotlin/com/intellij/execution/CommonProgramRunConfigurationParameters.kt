// Stand-in for the IDE platform: a run configuration that starts a program with parameters in a working directory.
package com.intellij.execution

import com.intellij.openapi.project.Project

interface CommonProgramRunConfigurationParameters {
    val project: Project

    var programParameters: String?

    var workingDirectory: String?
}
