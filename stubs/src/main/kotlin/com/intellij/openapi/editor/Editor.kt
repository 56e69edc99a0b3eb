// Stand-in for the IDE platform: a text editor on a file's contents, with its caret and selection.
package com.intellij.openapi.editor

import com.intellij.openapi.vfs.VirtualFile
import dramerio.code.stubs.host.emitEffect

/** The text of an open file; lines end with `\n` as in the IDE's documents. */
class Document internal constructor(val text: String) {
    private val starts: IntArray = buildList {
        add(0)
        text.forEachIndexed { i, c -> if (c == '\n') add(i + 1) }
    }.toIntArray()

    /** An empty document has no lines. */
    val lineCount: Int
        get() = if (text.isEmpty()) 0 else starts.size

    fun getLineStartOffset(line: Int): Int = if (text.isEmpty() && line == 0) 0 else starts[checkLine(line)]

    fun getLineEndOffset(line: Int): Int =
        if (text.isEmpty() && line == 0) 0
        else if (checkLine(line) + 1 < starts.size) starts[line + 1] - 1
        else text.length

    /**
     * Offsets outside the text are clamped here, unlike the platform's Document, which throws
     * IndexOutOfBoundsException for them.
     */
    fun getLineNumber(offset: Int): Int {
        val i = starts.binarySearch(offset.coerceIn(0, text.length))
        return if (i >= 0) i else -i - 2
    }

    private fun checkLine(line: Int): Int {
        if (line !in 0 until lineCount) throw IndexOutOfBoundsException("Wrong line: $line. Available lines count: $lineCount")
        return line
    }
}

class Editor internal constructor(val file: VirtualFile, val document: Document) {
    val selectionModel: SelectionModel = SelectionModel(this)
    val caretModel: CaretModel = CaretModel(this)
    val scrollingModel: ScrollingModel = ScrollingModel()
}

class SelectionModel internal constructor(private val editor: Editor) {
    var selectionStart: Int = 0
        private set
    var selectionEnd: Int = 0
        private set

    val selectedText: String?
        get() = if (selectionStart == selectionEnd) null else editor.document.text.substring(selectionStart, selectionEnd)

    fun setSelection(startOffset: Int, endOffset: Int) {
        val length = editor.document.text.length
        selectionStart = minOf(startOffset, endOffset).coerceIn(0, length)
        selectionEnd = maxOf(startOffset, endOffset).coerceIn(0, length)
        val doc = editor.document
        // Prints the selection as an effect, with lines counted from 1; the platform's selection
        // model prints nothing.
        emitEffect(
            "editor.select",
            "file" to editor.file.path,
            "startLine" to doc.getLineNumber(selectionStart) + 1,
            "endLine" to doc.getLineNumber(selectionEnd) + 1,
            "start" to selectionStart,
            "end" to selectionEnd,
        )
    }
}

class CaretModel internal constructor(private val editor: Editor) {
    var offset: Int = 0
        private set

    fun moveToOffset(offset: Int) {
        this.offset = offset.coerceIn(0, editor.document.text.length)
    }
}

class ScrollingModel internal constructor() {
    /** The host has no screen: the caret is where the view would be. */
    fun scrollToCaret(scrollType: ScrollType) {}
}
