/*
 * Supplies AccountListViewModel instances from seven injected providers. get() resolves each
 * provider in constructor order and hands the results to newInstance, which calls the view-model
 * constructor. create mirrors the constructor, and newInstance can be used directly with ready
 * objects. The factory keeps no view model between calls, so each get() yields a new one.
 */
package us.dorvobex.purplevrs.ui.accounts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.usecase.GetEnvironmentUseCase;
import us.dorvobex.purplevrs.usecase.RemoveUserUseCase;
import us.dorvobex.purplevrs.usecase.user.GetUserLocalIdUseCase;
import us.dorvobex.purplevrs.usecase.user.ObserveAccountsUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;

/**
 * Usable wherever a Provider<AccountListViewModel> is needed, because dagger's Factory extends
 * Provider.
 */
public final class AccountListViewModel_Factory implements Factory<AccountListViewModel> {
  /**
   * Providers are kept unresolved; the context and the six use cases are obtained only when get()
   * runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider;

  private final Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider;

  private final Provider<SelectAccountUseCase> selectAccountUseCaseProvider;

  private final Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<RemoveUserUseCase> removeUserUseCaseProvider;

  public AccountListViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getEnvironmentUseCaseProvider = getEnvironmentUseCaseProvider;
    this.observeAccountsUseCaseProvider = observeAccountsUseCaseProvider;
    this.selectAccountUseCaseProvider = selectAccountUseCaseProvider;
    this.getUserLocalIdUseCaseProvider = getUserLocalIdUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.removeUserUseCaseProvider = removeUserUseCaseProvider;
  }

  @Override
  public AccountListViewModel get() {
    // Each call asks all seven providers again. Whether get() receives the same use-case objects
    // each time depends on how those providers are scoped, not on this class. If any provider
    // throws, no view model is created.
    return newInstance(contextProvider.get(), getEnvironmentUseCaseProvider.get(), observeAccountsUseCaseProvider.get(), selectAccountUseCaseProvider.get(), getUserLocalIdUseCaseProvider.get(), signOutUseCaseProvider.get(), removeUserUseCaseProvider.get());
  }

  public static AccountListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetEnvironmentUseCase> getEnvironmentUseCaseProvider,
      Provider<ObserveAccountsUseCase> observeAccountsUseCaseProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<GetUserLocalIdUseCase> getUserLocalIdUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<RemoveUserUseCase> removeUserUseCaseProvider) {
    // Parameters are passed by position, and each has a distinct type, so a wrong order does not
    // compile.
    return new AccountListViewModel_Factory(contextProvider, getEnvironmentUseCaseProvider, observeAccountsUseCaseProvider, selectAccountUseCaseProvider, getUserLocalIdUseCaseProvider, signOutUseCaseProvider, removeUserUseCaseProvider);
  }

  public static AccountListViewModel newInstance(Context context,
      GetEnvironmentUseCase getEnvironmentUseCase,
      ObserveAccountsUseCase observeAccountsUseCase, SelectAccountUseCase selectAccountUseCase,
      GetUserLocalIdUseCase getUserLocalIdUseCase, SignOutUseCase signOutUseCase,
      RemoveUserUseCase removeUserUseCase) {
    // Arguments must follow the exact order of the AccountListViewModel constructor. Any
    // constructor change has to be reflected here and in get(), create and the factory constructor
    // above.
    return new AccountListViewModel(context, getEnvironmentUseCase, observeAccountsUseCase, selectAccountUseCase, getUserLocalIdUseCase, signOutUseCase, removeUserUseCase);
  }
}
