// Stand-in for the IDE platform: where the project's run processes are announced.
package com.intellij.execution

import com.intellij.util.messages.Topic

abstract class ExecutionManager {
    companion object {
        /** Project topic: a run configuration's process has started. */
        @JvmField
        val EXECUTION_TOPIC: Topic<ExecutionListener> = Topic("execution", ExecutionListener::class.java)
    }
}
