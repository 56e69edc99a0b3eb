// Stand-in for the IDE platform: the open projects (the host runner has one).
package com.intellij.openapi.project

import com.intellij.openapi.application.ApplicationManager
import dramerio.code.stubs.host.HostApplication

abstract class ProjectManager {
    abstract val openProjects: Array<Project>

    companion object {
        private val manager = object : ProjectManager() {
            override val openProjects: Array<Project>
                get() = listOfNotNull((ApplicationManager.getApplication() as? HostApplication)?.host?.project).toTypedArray()
        }

        @JvmStatic
        fun getInstance(): ProjectManager = manager
    }
}
