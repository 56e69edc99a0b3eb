// Stand-in for the IDE platform: the project's open editors.
package com.intellij.openapi.fileEditor

import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import dramerio.code.stubs.host.emitEffect
import java.nio.file.Files
import java.util.Collections
import java.util.WeakHashMap

class FileEditorManager private constructor(private val project: Project) {
    /** The editor opened last. */
    @Volatile
    var selectedTextEditor: Editor? = null
        private set

    /**
     * Reads the file into a new editor with the caret at the descriptor's line and column, and prints
     * what it opened. Null when the file cannot be read as text.
     */
    fun openTextEditor(descriptor: OpenFileDescriptor, focusEditor: Boolean): Editor? {
        val path = descriptor.file.toNioPath()
        val text = runCatching { Files.readString(path) }.getOrNull() ?: return null
        val editor = Editor(descriptor.file, Document(text.replace("\r\n", "\n").replace('\r', '\n')))
        val doc = editor.document
        val line = descriptor.line.coerceIn(0, maxOf(doc.lineCount - 1, 0))
        val start = doc.getLineStartOffset(line)
        editor.caretModel.moveToOffset(minOf(start + maxOf(descriptor.column, 0), doc.getLineEndOffset(line)))
        selectedTextEditor = editor
        emitEffect(
            "editor.open",
            "project" to project.basePath,
            "file" to path.toString(),
            "line" to line + 1,
            "column" to editor.caretModel.offset - start + 1,
            "focus" to focusEditor,
        )
        return editor
    }

    companion object {
        private val managers = Collections.synchronizedMap(WeakHashMap<Project, FileEditorManager>())

        @JvmStatic
        fun getInstance(project: Project): FileEditorManager = managers.getOrPut(project) { FileEditorManager(project) }
    }
}
