package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Single
import us.dorvobex.core.api.IUserRepository

/** The current user's two-line VCO number and extension (empty when unset). */
class GetVCOInputsUseCase(val userRepository: IUserRepository) {
    fun execute(): Single<Pair<String, String>> = GetUserSettingsUseCase(userRepository).execute()
        .map { Pair(it.vcoNumber ?: "", it.vcoExt ?: "") }
}
