/*
 * Opens a file in the IDE and positions it from 1-based line numbers, then resumes a waiting
 * coroutine. With both line and endLine it selects that whole line range, moves the caret to its
 * start and centers the view; otherwise it navigates to a line and column, or just opens the file.
 */
package dramerio.code.backend.rpc

import com.intellij.openapi.editor.ScrollType
import com.intellij.openapi.fileEditor.FileEditorManager
import com.intellij.openapi.fileEditor.OpenFileDescriptor
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class NavigateRunnable(
    private val line: Int?,
    private val endLine: Int?,
    private val project: Project,
    private val file: VirtualFile,
    private val cont: CancellableContinuation<Unit>,
    private val column: Int?,
) : Runnable {
    override fun run() {
        if (line != null && endLine != null) {
            val editor =
                FileEditorManager.getInstance(project)
                    .openTextEditor(
                        OpenFileDescriptor(project, file, (line - 1).coerceAtLeast(0), 0),
                        true,
                    )
            val doc = editor?.document
            // Nothing is selected when no text editor opened or the document has no lines.
            if (editor != null && doc != null && doc.lineCount > 0) {
                val start = (line - 1).coerceIn(0, doc.lineCount - 1)
                val end = (endLine - 1).coerceIn(start, doc.lineCount - 1)
                val startOffset = doc.getLineStartOffset(start)
                val endOffset = doc.getLineEndOffset(end)
                editor.selectionModel.setSelection(startOffset, endOffset)
                editor.caretModel.moveToOffset(startOffset)
                editor.scrollingModel.scrollToCaret(ScrollType.CENTER)
            }
        } else {
            val descriptor =
                if (line == null) {
                    OpenFileDescriptor(project, file)
                } else {
                    // A missing column means the start of the line.
                    OpenFileDescriptor(
                        project,
                        file,
                        (line - 1).coerceAtLeast(0),
                        column?.let { (it - 1).coerceAtLeast(0) } ?: 0,
                    )
                }
            descriptor.navigate(true)
        }
        // Skips resuming a coroutine that was already cancelled or resumed.
        if (cont.isActive) {
            cont.resume(kotlin.Unit)
        }
    }
}
