// Stand-in for the IDE platform: the settings of one run configuration.
package com.intellij.execution.configurations

import com.intellij.openapi.project.Project

interface RunConfiguration {
    var name: String

    val type: ConfigurationType

    val factory: ConfigurationFactory?

    val project: Project

    /** An independent copy: changing it leaves this one as it is. */
    fun clone(): RunConfiguration
}
