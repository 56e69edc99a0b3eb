// Stand-in for the IDE platform: light services (`@Service`) and their lookup.
package com.intellij.openapi.components

import com.intellij.openapi.application.ApplicationManager

/**
 * Marks a light service: the application creates it on first lookup, one instance per class, passing a
 * `CoroutineScope` where the class has such a constructor.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Service(vararg val value: Level = []) {
    enum class Level { APP, PROJECT }
}

/** The application service of type [T]; throws when there is none. */
inline fun <reified T : Any> service(): T {
    val serviceClass = T::class.java
    return ApplicationManager.getApplication().getService(serviceClass)
        ?: throw RuntimeException("Cannot find service ${serviceClass.name}")
}
