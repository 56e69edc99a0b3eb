// Stand-in for the IDE platform: a kind of run configuration (shell script, application, ...).
package com.intellij.execution.configurations

interface ConfigurationType {
    val id: String

    val displayName: String
}
