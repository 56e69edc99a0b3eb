/*
 * Describes one policy entry read from JSON, made of an action from a fixed enum, an effect, and a
 * resource string that has a default when its key is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConfigV2ExperimentalPolicy(
  @SerialName(value = "action")
  public val `action`: Action,
  @SerialName(value = "effect")
 @Contextual
  public val effect: PolicyEffect,
  @SerialName(value = "resource")
  public val resource: String = "",
) {
  @Serializable
  public enum class Action(
    public val `value`: String,
  ) {
    /**
     * SerialName maps the JSON text to this constant, and it is the only action that decodes.
     */
    @SerialName(value = "provider.use")
    PROVIDER_PERIOD_USE("provider.use"),
  }
}
