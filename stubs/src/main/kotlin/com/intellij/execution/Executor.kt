// Stand-in for the IDE platform: the way a run configuration is started (run, debug, ...).
package com.intellij.execution

abstract class Executor {
    abstract val id: String
}
