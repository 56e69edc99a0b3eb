// Stand-in for the IDE platform: what the host runner reads from the plug-in's META-INF/plugin.xml.
package dramerio.code.stubs.host

import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * Reads the class path's plugin.xml into its id, application services, remote API providers,
 * post-startup activities and application listeners; unlike the IDE, it skips project services,
 * other extensions, xi:include files and attributes such as headlessImplementation.
 */
internal class PluginXml(
    val url: URL,
    val id: String,
    /** Service key class (interface or implementation) -> implementation class. */
    val services: List<Pair<String, String>>,
    val remoteApiProviders: List<String>,
    val startupActivities: List<String>,
    /** Listener class -> topic interface. */
    val applicationListeners: List<Pair<String, String>>,
) {
    companion object {
        const val PATH = "META-INF/plugin.xml"

        fun read(loader: ClassLoader): PluginXml {
            val url = loader.getResource(PATH) ?: error("$PATH is not on the class path")
            val factory = DocumentBuilderFactory.newInstance()
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
            val root = url.openStream().use { factory.newDocumentBuilder().parse(it) }.documentElement
            val services = mutableListOf<Pair<String, String>>()
            val providers = mutableListOf<String>()
            val activities = mutableListOf<String>()
            val listeners = mutableListOf<Pair<String, String>>()
            for (extensions in root.children("extensions")) {
                val ns = extensions.getAttribute("defaultExtensionNs").ifEmpty { "com.intellij" }
                for (ext in extensions.children()) {
                    when (ext.tagName.removePrefix("$ns.")) {
                        "applicationService" -> {
                            val implementation = ext.getAttribute("serviceImplementation")
                            services += ext.getAttribute("serviceInterface").ifEmpty { implementation } to implementation
                        }
                        "platform.rpc.backend.remoteApiProvider" -> providers += ext.getAttribute("implementation")
                        "postStartupActivity" -> activities += ext.getAttribute("implementation")
                    }
                }
            }
            for (group in root.children("applicationListeners")) {
                for (listener in group.children("listener")) {
                    listeners += listener.getAttribute("class") to listener.getAttribute("topic")
                }
            }
            val id = root.children("id").firstOrNull()?.textContent?.trim()
                ?: root.children("name").firstOrNull()?.textContent?.trim()
                ?: error("$url has no <id>")
            return PluginXml(url, id, services, providers, activities, listeners)
        }

        private fun Element.children(tag: String? = null): List<Element> {
            val nodes = childNodes
            return (0 until nodes.length).mapNotNull { nodes.item(it) as? Element }.filter { tag == null || it.tagName == tag }
        }
    }
}
