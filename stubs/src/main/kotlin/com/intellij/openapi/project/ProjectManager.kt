// Stand-in for the IDE platform: the list of open projects (the host runner's one project).
package com.intellij.openapi.project

import com.intellij.openapi.application.ApplicationManager
import dramerio.code.stubs.host.HostApplication

class ProjectManager private constructor() {
    /** The running host's project; none outside a host. */
    val openProjects: Array<Project>
        get() = listOfNotNull((ApplicationManager.getApplication() as? HostApplication)?.host?.project).toTypedArray()

    companion object {
        private val instance = ProjectManager()

        @JvmStatic
        fun getInstance(): ProjectManager = instance
    }
}
