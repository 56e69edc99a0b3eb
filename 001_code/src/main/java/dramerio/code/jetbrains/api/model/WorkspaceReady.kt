/*
 * Models a JSON event whose type is the single value "workspace.ready", with a required payload
 * and optional metadata, durability and location fields, all read and written through
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
                    data class WorkspaceReady(
                        @SerialName(value = "id") val id: String = "",
                        @SerialName(value = "type") val type: Type,
                        @SerialName(value = "data") val `data`: ExperimentalProjectCopyGenerateName200Response,
                        @SerialName(value = "metadata") @Contextual val metadata: kotlin.Any? = null,
                        @SerialName(value = "durable") val durable: SessionNextAgentSwitchedDurable? = null,
                        @SerialName(value = "location") val location: LocationRef? = null
                    ) {

                        /**
                        * Values: WORKSPACE_PERIOD_READY
                        */

                        @Serializable
                        enum class Type(val value: kotlin.String) {
                            /**
                             * The only constant, so decoding any other "type" string fails.
                             */
                            @SerialName(value = "workspace.ready") WORKSPACE_PERIOD_READY("workspace.ready"),
                        }

                    }
