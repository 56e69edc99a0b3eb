package dramerio.code.backend.plugin

import com.intellij.ide.AppLifecycleListener
import dramerio.code.backend.app.DramerioBackendAppService

/** At application exit the engine is stopped at once instead of gracefully. */
class DramerioBackendAppCloseListener : AppLifecycleListener {
    override fun appClosing() {
        DramerioBackendAppService.getInstance().shutdownForAppClose()
    }
}
