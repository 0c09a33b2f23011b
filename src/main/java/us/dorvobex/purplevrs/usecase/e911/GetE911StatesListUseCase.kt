/*
 * Loads the state list from the ten-digit-number API, extracts its state entries, and converts
 * them into StateItem models, erroring if the call fails.
 */
package us.dorvobex.purplevrs.usecase.e911

import io.reactivex.Single
import us.dorvobex.core.network.INetworkManager
import us.dorvobex.purplevrs.model.StateItem

class GetE911StatesListUseCase(
    val networkManager: INetworkManager
) {

    fun execute(): Single<List<StateItem>> =
        Single.fromObservable(networkManager.tenDigitNumberApi.getStateList())
            .map { stateList -> stateList.extractStateList() }
            .map { stateList -> stateList.toStateItems() }
}
