// Stand-in for the IDE platform: a message bus topic, named by its listener interface.
package com.intellij.util.messages

class Topic<L : Any>(val displayName: String, val listenerClass: Class<L>) {
    override fun toString(): String = displayName
}
