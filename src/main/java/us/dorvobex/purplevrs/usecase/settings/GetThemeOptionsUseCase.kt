/*
 * Builds the three theme labels in a fixed order: light, dark, then day/night.
 */
package us.dorvobex.purplevrs.usecase.settings

import android.content.res.Resources

import io.reactivex.Single

import us.dorvobex.purplevrs.R

class GetThemeOptionsUseCase(
    val resources: Resources
) {

    fun execute(): Single<List<String>> {
        // Defer reads the string resources at subscription time, so each subscriber gets a fresh
        // list built then rather than when execute is called.
        return Single.defer {
            val result = mutableListOf<String>()
            result.add(resources.getString(R.string.theme_light))
            result.add(resources.getString(R.string.theme_dark))
            result.add(resources.getString(R.string.theme_day_night))
            Single.just(result)
        }
    }

}
