/*
 * Serializable RPC payload holding three autocomplete flags, each nullable so that null stays
 * distinct from true and false.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyAutocompleteSettingsDto(
    val enableAutoTrigger: Boolean?,
    val enableSmartInlineTaskKeybinding: Boolean?,
    val enableChatAutocomplete: Boolean?,
)
