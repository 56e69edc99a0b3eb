/*
 * Opens a directory in the file manager through RevealFileAction, returning false when
 * unsupported, not a directory, or when opening throws.
 */
package dramerio.code.backend.rpc

import com.intellij.ide.actions.RevealFileAction

import java.nio.file.Files
import java.nio.file.Path

internal fun revealPath(path: String): Boolean {
    if (!RevealFileAction.isSupported()) return false
    val target = Path.of(path).normalize()
    if (!Files.isDirectory(target)) return false
    return runCatching { RevealFileAction.openDirectory(target) }.isSuccess
}
