package dramerio.code.backend.diff

/**
 * Reads `git diff --name-status -z`: `X\0path\0`, or `R<score>\0old\0new\0` for renames and copies.
 * Keyed by the new path; values are `added`, `deleted`, `modified`, `renamed`, `copied`,
 * `typechange`, or `unmerged`/`unknown`.
 */
fun parseNameStatus(text: String): Map<String, String> {
    val fields = text.split('\u0000')
    val result = linkedMapOf<String, String>()
    var i = 0
    while (i < fields.size) {
        val code = fields[i]
        if (code.isEmpty()) { i++; continue }
        val twoPaths = code[0] == 'R' || code[0] == 'C'
        val path = fields.getOrNull(if (twoPaths) i + 2 else i + 1) ?: break
        result[path] = when (code[0]) {
            'A' -> "added"
            'D' -> "deleted"
            'M' -> "modified"
            'R' -> "renamed"
            'C' -> "copied"
            'T' -> "typechange"
            'U' -> "unmerged"
            else -> "unknown"
        }
        i += if (twoPaths) 3 else 2
    }
    return result
}

/** One file of `git diff --numstat`: [old] is the source of a rename; a binary file counts no lines. */
data class NumstatEntry(val path: String, val old: String?, val additions: Int, val deletions: Int, val binary: Boolean)

/**
 * Reads `git diff --numstat -z`: `add\tdel\tpath\0`, or `add\tdel\t\0old\0new\0` for a rename;
 * a binary file has `-` for both counts.
 */
fun parseNumstat(text: String): List<NumstatEntry> {
    val fields = text.split('\u0000')
    val result = mutableListOf<NumstatEntry>()
    var i = 0
    while (i < fields.size) {
        val head = fields[i].split('\t', limit = 3)
        if (head.size < 3) { i++; continue }
        val (add, del, path) = head
        val binary = add == "-" && del == "-"
        val additions = add.toIntOrNull() ?: 0
        val deletions = del.toIntOrNull() ?: 0
        if (path.isEmpty()) {
            val old = fields.getOrNull(i + 1) ?: break
            val new = fields.getOrNull(i + 2) ?: break
            result += NumstatEntry(new, old, additions, deletions, binary)
            i += 3
        } else {
            result += NumstatEntry(path, null, additions, deletions, binary)
            i++
        }
    }
    return result
}
