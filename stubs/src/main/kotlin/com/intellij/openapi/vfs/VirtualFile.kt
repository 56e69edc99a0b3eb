// Stand-in for the IDE platform: a file of the local file system.
package com.intellij.openapi.vfs

import java.nio.file.Path

class VirtualFile(private val file: Path) {
    val path: String
        get() = file.toString()

    val name: String
        get() = file.fileName?.toString() ?: file.toString()

    fun toNioPath(): Path = file

    override fun equals(other: Any?): Boolean = other is VirtualFile && other.file == file

    override fun hashCode(): Int = file.hashCode()

    override fun toString(): String = "file://$path"
}
