// Stand-in for the IDE platform: a `postStartupActivity`, run once for each opened project.
package com.intellij.openapi.startup

import com.intellij.openapi.project.Project

interface ProjectActivity {
    suspend fun execute(project: Project)
}
