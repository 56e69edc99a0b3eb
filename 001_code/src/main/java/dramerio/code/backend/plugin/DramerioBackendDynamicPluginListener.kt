/*
 * Shuts down the backend application service when this plugin is about to be unloaded, including
 * unloads that are part of an update, and ignores unload events for every other plugin.
 */
package dramerio.code.backend.plugin

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.plugins.DynamicPluginListener
import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.application.ApplicationManager
import dramerio.code.DramerioPlugin
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.log.DramerioLog

public class DramerioBackendDynamicPluginListener : DynamicPluginListener {
    private val log = DramerioLog.create(DramerioBackendDynamicPluginListener::class.java)

    override fun beforePluginUnload(pluginDescriptor: IdeaPluginDescriptor, isUpdate: Boolean) {
        if (pluginDescriptor.pluginId != DramerioPlugin.id) return

        log.info("Shutting down DrameRio backend for plugin unload (isUpdate=$isUpdate)")

        val serviceClass = DramerioBackendAppService::class.java
        // Finding no service makes the unload fail with an exception that names the service class,
        // its classloader and the current client, so the cause can be traced.
        val service = ApplicationManager.getApplication().getService(serviceClass)
            ?: throw RuntimeException(
                "Cannot find service ${serviceClass.name} (classloader=${serviceClass.classLoader}, client=${ClientId.currentOrNull})"
            )
        service.shutdownForUnload()
    }
}
