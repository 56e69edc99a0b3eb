// Stand-in for the IDE platform: the id of the client a call runs for.
package com.intellij.codeWithMe

/** The host serves one local client, so the current id is always the local one. */
class ClientId(val value: String) {
    override fun toString(): String = "ClientId($value)"

    override fun equals(other: Any?): Boolean = other is ClientId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        private val local = ClientId("Host")

        @JvmStatic
        val currentOrNull: ClientId?
            get() = local
    }
}
