/*
 * Launches a run configuration from a coroutine, switching to the event dispatch thread for the
 * launch and returning to the caller's context afterwards.
 */
package dramerio.code.backend.run

import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.executors.DefaultRunExecutor
import com.intellij.execution.runners.ExecutionUtil
import com.intellij.openapi.application.EDT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Start the configuration on the EDT.
internal suspend fun runSettingsOnEdt(settings: RunnerAndConfigurationSettings) {
  withContext(Dispatchers.EDT) {
    // Uses the default Run executor, not Debug.
    ExecutionUtil.runConfiguration(settings, DefaultRunExecutor.getRunExecutorInstance())
  }
}
