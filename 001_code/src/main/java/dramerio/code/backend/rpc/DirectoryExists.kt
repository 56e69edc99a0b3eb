/*
 * Reports whether the path exists as a directory, following symbolic links.
 */
package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path

internal fun isDirectoryExists(dir: Path): Boolean = Files.isDirectory(dir)
