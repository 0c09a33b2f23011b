package usecase

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.Single
import javax.inject.Inject

/** The newest last known location of the device's location providers (needs a location permission). */
class GetCurrentLocation @Inject constructor(val context: Context) {
    @SuppressLint("MissingPermission")
    fun execute(): Single<Location> = Single.fromCallable {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: throw NoSuchElementException("No location known yet")
    }
}
