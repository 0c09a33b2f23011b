package us.dorvobex.purplevrs.usecase.settings

import android.content.Context
import io.reactivex.Single

/** The index of a Firefly option label (0 connect, 1 test), -1 for an unknown one. */
class GetFireflyOptionUseCase(val context: Context) {
    fun execute(option: String): Single<Int> = GetFireflyOptionsUseCase(context).execute().map { it.indexOf(option) }
}
