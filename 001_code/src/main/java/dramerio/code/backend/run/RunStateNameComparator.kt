/*
 * Supplies a comparison of run state DTOs by their names, for any sorting call that takes a
 * Comparator.
 */
package dramerio.code.backend.run

import dramerio.code.rpc.dto.RunStateDto

/** Orders run states by [RunStateDto.name]. */
internal class RunStateNameComparator : Comparator<RunStateDto> {
  override fun compare(a: RunStateDto, b: RunStateDto) = compareValues(a.name, b.name)
}
