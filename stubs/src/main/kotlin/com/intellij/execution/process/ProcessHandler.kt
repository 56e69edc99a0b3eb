// Stand-in for the IDE platform: the handle of a process started by a run configuration.
package com.intellij.execution.process

abstract class ProcessHandler
