// Stand-in for the IDE platform: a command line to start as a child process.
package com.intellij.execution.configurations

import java.io.File

class GeneralCommandLine(command: List<String>) {
    private val command = command.toList()
    private var workDirectory: File? = null
    private val environment = LinkedHashMap<String, String>()

    fun withWorkDirectory(path: File?): GeneralCommandLine = apply { workDirectory = path }

    fun withEnvironment(key: String, value: String): GeneralCommandLine = apply { environment[key] = value }

    /** The process inherits this process's environment plus the added variables. */
    fun toProcessBuilder(): ProcessBuilder =
        ProcessBuilder(command).directory(workDirectory).also { it.environment().putAll(environment) }

    override fun toString(): String = command.joinToString(" ")
}
