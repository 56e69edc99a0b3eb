/*
 * Walks a directory tree to learn which relevant keys have at least one matching file. The caller
 * reads both results after the walk: the count in the shared IntRef and the found set, which is
 * filled in place.
 */
package dramerio.code.backend.marketplace

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.PathMatcher
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlin.jvm.internal.Ref

/**
 * 在 [root] 下按相对路径 glob 判定各相关键是否存在的 FileVisitor。
 *
 * 访问文件数超过 20000，或 [matchers] 的各键皆已至少命中一次时，[visitFile] 以
 * [FileVisitResult.TERMINATE] 终止遍历。排除目录（[DramerioBackendMarketplaceManager.EXCLUDED_DIRS]）
 * 整棵跳过。只匹配路径，不读文件内容。
 */
internal class RelevantKeysFileVisitor(
    private val root: Path,
    private val visited: Ref.IntRef,
    private val found: MutableSet<String>,
    private val matchers: Map<String, List<PathMatcher>>,
) : SimpleFileVisitor<Path>() {
    override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult = when {
        // The root is always entered, even if its own name is in the excluded list.
        dir == root -> FileVisitResult.CONTINUE
        dir.fileName?.toString().let { name -> name != null && DramerioBackendMarketplaceManager.EXCLUDED_DIRS.contains(name) } -> FileVisitResult.SKIP_SUBTREE
        else -> FileVisitResult.CONTINUE
    }

    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        // Counting and the stop check come before matching, so once the last key is found, the
        // walk stops on the next file.
        visited.element++
        if (visited.element > 20000 || found.size == matchers.size) return FileVisitResult.TERMINATE
        // Globs are matched against paths relative to root: with root /p and file /p/src/a.kt, the
        // path tested is src/a.kt.
        val rel = root.relativize(file)
        matchers.forEach { (pattern, globs) -> if (pattern !in found && globs.any { it.matches(rel) }) found += pattern }
        return FileVisitResult.CONTINUE
    }

    // 单个文件访问失败时忽略，继续遍历。
    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult = FileVisitResult.CONTINUE
}
