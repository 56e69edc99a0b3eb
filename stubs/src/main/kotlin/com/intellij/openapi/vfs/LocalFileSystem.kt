// Stand-in for the IDE platform: the local file system as virtual files.
package com.intellij.openapi.vfs

import java.nio.file.Files
import java.nio.file.Path

class LocalFileSystem private constructor() {
    /** The file at [path] as it is on disk now; null when there is none. */
    fun refreshAndFindFileByNioFile(path: Path): VirtualFile? =
        if (Files.exists(path)) VirtualFile(path.toAbsolutePath().normalize()) else null

    companion object {
        private val instance = LocalFileSystem()

        @JvmStatic
        fun getInstance(): LocalFileSystem = instance
    }
}
