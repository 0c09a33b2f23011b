package us.dorvobex.purplevrs.usecase.blockedNumbers

import io.reactivex.Single
import us.dorvobex.core.database.entity.BlockedNumberEntity
import us.dorvobex.core.database.entity.UserEntity
import us.dorvobex.core.util.NumberUtil
import us.dorvobex.purplevrs.model.BlockedNumberItem

/** The result of a number that is now blocked (stored under [blockedNumberId]). */
fun successResult(blockedNumberId: Long): BlockNumberUseCase.Result =
    BlockNumberUseCase.Result(BlockNumberUseCase.Result.Status.SUCCESS)

/** Stored blocked numbers as list items; entries without a number are left out. */
fun List<BlockedNumberEntity>.toBlockedNumberItems(): List<BlockedNumberItem> =
    mapNotNull { entity -> entity.number?.takeIf { it.isNotEmpty() }?.let { BlockedNumberItem(it) } }

/** The item as shown to [user]'s screen, its number formatted. */
fun BlockedNumberItem.toBlockedNumberSingle(user: UserEntity): Single<BlockedNumberItem> =
    Single.fromCallable { copy(number = NumberUtil.getFormattedPhoneNumber(number)) }
