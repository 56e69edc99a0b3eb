// Stand-in for the IDE platform: an open project.
package com.intellij.openapi.project

import com.intellij.util.messages.MessageBus

interface Project {
    val name: String

    /** The project's directory. */
    val basePath: String?

    /** The project's message bus, one per project. */
    val messageBus: MessageBus
        get() = projectBuses.computeIfAbsent(this) { MessageBus() }
}

private val projectBuses = java.util.Collections.synchronizedMap(java.util.WeakHashMap<Project, MessageBus>())
