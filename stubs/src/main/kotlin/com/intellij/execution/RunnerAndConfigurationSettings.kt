// Stand-in for the IDE platform: a run configuration of the project.
package com.intellij.execution

interface RunnerAndConfigurationSettings
