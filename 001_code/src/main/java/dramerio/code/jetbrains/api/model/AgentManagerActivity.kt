/*
 * Models four activity states serialized by lowercase names; the companion converts loose values
 * to and from the enum, returning null rather than throwing on mismatch.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AgentManagerActivity(val value: kotlin.String) {
    @SerialName(value = "idle") IDLE("idle"),
    @SerialName(value = "busy") BUSY("busy"),
    @SerialName(value = "retry") RETRY("retry"),
    @SerialName(value = "offline") OFFLINE("offline");

    /**
     * Returning value lets encode emit the wire text and lets decode compare against it.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
        */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is AgentManagerActivity) "$data" else null

        /**
        * Returns a valid [AgentManagerActivity] for [data], null otherwise.
        */
        fun decode(data: kotlin.Any?): dramerio.code.jetbrains.api.model.AgentManagerActivity? {
            if (data == null) {
                return null
            }

            val normalizedData = data.toString().lowercase()
            // Accepts the enum itself or any value whose text equals a constant ignoring case, so
            // "BUSY" yields BUSY.
            return entries.firstOrNull { it == data || normalizedData == it.toString().lowercase() }
        }
    }
}
