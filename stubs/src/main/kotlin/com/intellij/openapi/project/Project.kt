// Stand-in for the IDE platform: an open project.
package com.intellij.openapi.project

interface Project {
    val name: String

    /** The project's directory. */
    val basePath: String?
}
