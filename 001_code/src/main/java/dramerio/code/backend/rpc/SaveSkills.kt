/*
 * Writes each pair's content to its path as UTF-8, in list order.
 */
package dramerio.code.backend.rpc

import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.Path

/** Writes multiple skill files to disk. */
internal suspend fun saveSkills(paths: List<Pair<Path, String>>) {
  for ((path, content) in paths) {
    // Creates or truncates the file; a missing parent directory throws and stops the later writes.
    Files.writeString(path, content, StandardCharsets.UTF_8)
  }
}
