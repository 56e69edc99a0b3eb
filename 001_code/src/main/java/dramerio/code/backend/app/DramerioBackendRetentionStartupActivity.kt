/*
 * Triggers the retention scheduler each time a project finishes opening.
 */
package dramerio.code.backend.app

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity

internal class DramerioBackendRetentionStartupActivity : ProjectActivity {
    override suspend fun execute(project: Project) {
        // Calls after the first return early inside start, so only one schedule runs.
        service<DramerioBackendRetentionScheduler>().start()
    }
}
