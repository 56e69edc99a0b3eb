// Stand-in for the IDE platform: a project's message bus (subscribe to a topic, publish to its subscribers).
package com.intellij.util.messages

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * This is a class here, while the platform's MessageBus is an interface you get from a project or
 * the application.
 */
class MessageBus {
    private val connections = CopyOnWriteArrayList<MessageBusConnection>()

    fun connect(): MessageBusConnection = MessageBusConnection(this).also { connections += it }

    /** A listener that calls every subscriber of [topic] in turn, on the publishing thread. */
    fun <L : Any> syncPublisher(topic: Topic<L>): L {
        val proxy = Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { _, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance null
            for (handler in connections.flatMap { it.handlers(topic) }) {
                try {
                    method.invoke(handler, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
            null
        }
        return topic.listenerClass.cast(proxy)
    }

    internal fun drop(connection: MessageBusConnection) {
        connections -= connection
    }
}

class MessageBusConnection internal constructor(private val bus: MessageBus) {
    private val subscriptions = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()

    fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
        subscriptions += topic to handler
    }

    fun disconnect() {
        bus.drop(this)
    }

    internal fun handlers(topic: Topic<*>): List<Any> = subscriptions.filter { it.first === topic }.map { it.second }
}
