/*
 * Fetches the bulb colour configuration, keeps only the first emission (erroring if none arrives),
 * then extracts the colour list and filters it.
 */
package us.dorvobex.purplevrs.usecase.poplight

import io.reactivex.Single
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.core.network.model.BulbColor

class GetAvailableColorsListUseCase(
    val networkManager: INetworkManager
) {

    fun execute(): Single<List<BulbColor>> =
        networkManager.bulbManagementApi.getBulbColorConfigSettings()
            .firstOrError()
            .map { it.extractColorList() }
            .map { it.filterColorList() }
}
