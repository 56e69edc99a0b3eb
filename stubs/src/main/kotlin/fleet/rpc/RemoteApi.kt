// Stand-in for the IDE platform's RPC library: remote API interfaces and their descriptors.
package fleet.rpc

import kotlin.reflect.KClass

/** An interface whose `suspend` calls the front end makes on the back end. */
interface RemoteApi<Metadata>

/** Marks a remote API interface. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Rpc

/** Names a remote API by its interface. */
class RemoteApiDescriptor<T : RemoteApi<*>>(val apiClass: KClass<T>) {
    override fun toString(): String = "RemoteApiDescriptor(${apiClass.qualifiedName})"
}

inline fun <reified T : RemoteApi<*>> remoteApiDescriptor(): RemoteApiDescriptor<T> = RemoteApiDescriptor(T::class)
