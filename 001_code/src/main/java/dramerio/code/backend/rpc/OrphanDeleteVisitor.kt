package dramerio.code.backend.rpc

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

/**
 * Deletes a tree depth first, children before the directory that holds them, so a parent is always
 * empty by the time it is removed.
 */
internal class OrphanDeleteVisitor : SimpleFileVisitor<Path>() {
    /**
     * deleteIfExists lets an entry that is already gone be skipped without throwing.
     */
    override fun visitFile(file: Path, attrs: BasicFileAttributes) = FileVisitResult.CONTINUE.also { Files.deleteIfExists(file) }

    override fun postVisitDirectory(dir: Path, exc: IOException?) = FileVisitResult.CONTINUE.also { Files.deleteIfExists(dir) }
}
