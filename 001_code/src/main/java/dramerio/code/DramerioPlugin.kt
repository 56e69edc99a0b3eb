package dramerio.code

import com.intellij.openapi.extensions.PluginId

/**
 * The plug-in's identity; it must match the `<id>` in META-INF/plugin.xml, since unload events
 * are matched against it.
 */
object DramerioPlugin {
    val id: PluginId = PluginId.getId("dramerio.code")
}
