package dramerio.code.backend.diff

import com.github.difflib.UnifiedDiffUtils

/**
 * Rebuilds a file's full text before a change from its text after it and the change's unified
 * diff, for showing both sides when the engine sent only the patch.
 */
object DiffFullReconstruct {
    /**
     * Null when the patch has no hunk or does not fit [after]: the hunks are applied in reverse,
     * then forward again, and the result must give back [after] exactly.
     */
    fun before(after: String, patch: String): String? {
        val parsed = runCatching { UnifiedDiffUtils.parseUnifiedDiff(patch.lines()) }.getOrNull() ?: return null
        if (parsed.deltas.isEmpty()) return null
        val newline = after.endsWith("\n")
        val afterLines = after.removeSuffix("\n").let { if (it.isEmpty() && newline) listOf("") else it.split("\n") }
            .let { if (after.isEmpty()) emptyList() else it }
        val beforeLines = runCatching { parsed.restore(afterLines) }.getOrNull() ?: return null
        val again = runCatching { parsed.applyTo(beforeLines) }.getOrNull() ?: return null
        if (again != afterLines) return null
        return beforeLines.joinToString("\n") + if (newline && beforeLines.isNotEmpty()) "\n" else ""
    }
}
