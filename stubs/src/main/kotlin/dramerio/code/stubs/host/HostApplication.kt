// Stand-in for the IDE platform: the application's service container, as the host runner keeps it.
package dramerio.code.stubs.host

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.Application
import com.intellij.openapi.components.Service
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Services of one host: those its plugin.xml declares and light `@Service` classes, each created on
 * first lookup, once. A service whose class takes a `CoroutineScope` gets its own scope, cancelled
 * after the service is disposed.
 */
class HostApplication internal constructor(internal val host: Host?) : Application {
    private class Created(val instance: Any, val scope: CoroutineScope?)

    /** Service key class name (its interface, or the implementation itself) -> implementation class name. */
    private val declared = ConcurrentHashMap<String, String>()
    private val holders = ConcurrentHashMap<Class<*>, Lazy<Any>>()
    private val created = CopyOnWriteArrayList<Created>()

    @Volatile
    private var disposed = false

    internal fun declare(key: String, implementation: String) {
        declared[key] = implementation
    }

    override fun <T : Any> getService(serviceClass: Class<T>): T? {
        if (disposed) throw CancellationException("Container is already disposed")
        val holder = holders[serviceClass] ?: run {
            val implementation = implementationOf(serviceClass) ?: return null
            holders.computeIfAbsent(serviceClass) { lazy { create(implementation) } }
        }
        return serviceClass.cast(holder.value)
    }

    /** A declared or already created service class with this simple (or full) name. */
    internal fun findServiceClass(name: String, loader: ClassLoader): Class<*>? {
        declared.keys.firstOrNull { it == name || it.substringAfterLast('.') == name }
            ?.let { return Class.forName(it, true, loader) }
        return holders.keys.firstOrNull { it.name == name || it.simpleName == name }
    }

    private fun implementationOf(serviceClass: Class<*>): Class<*>? {
        declared[serviceClass.name]?.let { return Class.forName(it, true, serviceClass.classLoader) }
        return serviceClass.takeIf { it.isAnnotationPresent(Service::class.java) }
    }

    private fun create(implementation: Class<*>): Any {
        val scoped = implementation.declaredConstructors.firstOrNull {
            it.parameterTypes.contentEquals(arrayOf(CoroutineScope::class.java))
        }
        val scope = scoped?.let {
            CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName(implementation.simpleName))
        }
        val constructor = scoped ?: implementation.getDeclaredConstructor()
        constructor.isAccessible = true
        val instance = try {
            if (scope != null) constructor.newInstance(scope) else constructor.newInstance()
        } catch (e: InvocationTargetException) {
            scope?.cancel()
            throw e.targetException
        }
        created += Created(instance, scope)
        return instance
    }

    /**
     * Disposes the services, last created first, then cancels their scopes. Returns what failed, so the
     * host can report it and go on.
     */
    internal fun dispose(): List<Throwable> {
        disposed = true
        val failures = mutableListOf<Throwable>()
        for (service in created.reversed()) {
            if (service.instance is Disposable) runCatching { service.instance.dispose() }.onFailure { failures += it }
            service.scope?.cancel("service disposed")
        }
        created.clear()
        holders.clear()
        return failures
    }
}
