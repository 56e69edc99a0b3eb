// Stand-in for the IDE platform: the plain "Run" executor.
package com.intellij.execution.executors

import com.intellij.execution.Executor

class DefaultRunExecutor private constructor() : Executor() {
    override val id: String
        get() = EXECUTOR_ID

    companion object {
        const val EXECUTOR_ID: String = "Run"
        private val instance = DefaultRunExecutor()

        @JvmStatic
        fun getRunExecutorInstance(): Executor = instance
    }
}
