// Stand-in for the IDE platform: what the IDE knows of an installed plug-in.
package com.intellij.ide.plugins

import com.intellij.openapi.extensions.PluginId

interface IdeaPluginDescriptor {
    val pluginId: PluginId
}
