// Stand-in for the IDE platform: an object the host disposes when the plug-in unloads or the IDE closes.
package com.intellij.openapi

interface Disposable {
    fun dispose()
}
