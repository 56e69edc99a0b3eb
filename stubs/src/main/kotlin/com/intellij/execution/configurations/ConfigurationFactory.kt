// Stand-in for the IDE platform: makes run configurations of one type.
package com.intellij.execution.configurations

abstract class ConfigurationFactory(val type: ConfigurationType)
