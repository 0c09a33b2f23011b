/*
 * Builds BlockedNumbersViewModel from three use cases: unblocking a number, reading the current
 * user, and reading blocked numbers. The factory stores one Provider per use case. get() resolves
 * all three in that order and hands them to newInstance, which calls the constructor. Every get()
 * therefore produces a separate view model, while sharing of the use cases follows each Provider's
 * scope.
 */
package us.dorvobex.purplevrs.ui.blockednumbers;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class BlockedNumbersViewModel_Factory implements Factory<BlockedNumbersViewModel> {
  private final Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider;

  /**
   * The parameter order must match the view model's constructor. Every type differs, so a
   * misordering fails to compile.
   */
  public BlockedNumbersViewModel_Factory(Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider) {
    this.unblockNumberUseCaseProvider = unblockNumberUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getBlockedNumbersUseCaseProvider = getBlockedNumbersUseCaseProvider;
  }

  @Override
  public BlockedNumbersViewModel get() {
    // If any Provider throws, the exception propagates and no view model is created.
    return newInstance(unblockNumberUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getBlockedNumbersUseCaseProvider.get());
  }

  public static BlockedNumbersViewModel_Factory create(Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider) {
    return new BlockedNumbersViewModel_Factory(unblockNumberUseCaseProvider, getCurrentUserUseCaseProvider, getBlockedNumbersUseCaseProvider);
  }

  /**
   * Static and public, so a caller already holding the three use cases can build the view model
   * without Providers.
   */
  public static BlockedNumbersViewModel newInstance(UnblockNumberUseCase unblockNumberUseCase, GetCurrentUserUseCase getCurrentUserUseCase, GetBlockedNumbersUseCase getBlockedNumbersUseCase) {
    return new BlockedNumbersViewModel(unblockNumberUseCase, getCurrentUserUseCase, getBlockedNumbersUseCase);
  }
}
