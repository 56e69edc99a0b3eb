package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server configuration
 */
@Serializable
data class ServerConfig(
    /**
     * Port to listen on
     */
    @SerialName("port")
    val port: Long? = null,

    /**
     * Hostname to listen on
     */
    @SerialName("hostname")
    val hostname: String? = null,

    /**
     * Enable mDNS service discovery
     */
    @SerialName("mdns")
    val mdns: Boolean? = null,

    /**
     * Custom domain name for mDNS service
     */
    @SerialName("mdnsDomain")
    val mdnsDomain: String? = null,

    /**
     * Additional domains to allow for CORS
     */
    @SerialName("cors")
    val cors: List<String>? = null
)
