/*
 * Pairs the profile, which may be absent, with the config that a Ready state carries.
 */
package dramerio.code.backend.app

import dramerio.code.rpc.dto.ConfigDto
import dramerio.code.rpc.dto.DramerioReadyStateDto
import dramerio.code.rpc.dto.ProfileDto

/** The app-level data a Ready state carries. */
data class AppData(
    val profile: ProfileDto?,
    val config: ConfigDto,
) {
    /**
     * Maps the two fields by name onto the Ready state's DTO.
     */
    fun toReadyStateDto(): DramerioReadyStateDto = DramerioReadyStateDto(config = config, profile = profile)
}
