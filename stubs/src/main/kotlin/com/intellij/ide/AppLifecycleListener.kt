// Stand-in for the IDE platform: the application-listener topic told when the IDE closes.
package com.intellij.ide

interface AppLifecycleListener {
    fun appClosing() {}
}
