/*
 * Models a subtask part as a kotlinx.serialization record; every field except type has a default,
 * so those keys may be absent when decoding, while type must always be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubtaskPart(
  @SerialName("id")
  val id: String = "",
  @SerialName("sessionID")
  val sessionID: String = "",
  @SerialName("messageID")
  val messageID: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("prompt")
  val prompt: String = "",
  @SerialName("description")
  val description: String = "",
  @SerialName("agent")
  val agent: String = "",
  @SerialName("model")
  val model: SessionPromptAsyncRequestModel? = null,
  @SerialName("variant")
  val variant: String? = null,
  @SerialName("command")
  val command: String? = null
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * SerialName makes this constant read and write as the JSON string subtask; the value property
     * repeats that text for code that needs it.
     */
    @SerialName("subtask")
    SUBTASK("subtask");
  }
}
