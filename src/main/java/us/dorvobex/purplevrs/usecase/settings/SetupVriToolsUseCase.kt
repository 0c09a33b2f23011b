package us.dorvobex.purplevrs.usecase.settings

import io.reactivex.Completable
import javax.inject.Inject
import us.dorvobex.core.common.SharedPreferencesUtils
import us.dorvobex.purplevrs.usecase.CompletableUseCase

/** Set-up of the VRI on-the-fly tools: keeps the token of a VRI link. */
class SetupVriToolsUseCase @Inject constructor(val preferencesUtils: SharedPreferencesUtils) : CompletableUseCase<String>() {

    override fun create(input: String): Completable = Completable.fromAction { preferencesUtils.setString(TOKEN, input) }

    companion object {
        const val TOKEN = "vri_tools_token"
    }
}
