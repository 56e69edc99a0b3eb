// Stand-in for the IDE platform: the application-listener topic told when a plug-in loads or unloads.
package com.intellij.ide.plugins

interface DynamicPluginListener {
    fun beforePluginUnload(pluginDescriptor: IdeaPluginDescriptor, isUpdate: Boolean) {}
}
