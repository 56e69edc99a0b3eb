// Stand-in for the IDE platform: a place in a file to open (0-based logical line and column).
package com.intellij.openapi.fileEditor

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

class OpenFileDescriptor(val project: Project, val file: VirtualFile, val line: Int, val column: Int) {
    constructor(project: Project, file: VirtualFile) : this(project, file, 0, 0)

    /** Opens the file in an editor at this place. */
    fun navigate(requestFocus: Boolean) {
        FileEditorManager.getInstance(project).openTextEditor(this, requestFocus)
    }
}
