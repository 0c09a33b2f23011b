/*
 * Creates ContactsListViewModel for Dagger. The constructor only stores seven providers. get asks
 * each provider for a value in the view model's constructor order and passes them to newInstance,
 * so each get builds a new view model. The static create mirrors the constructor, and newInstance
 * skips providers for callers that already hold the dependencies.
 */
package us.dorvobex.purplevrs.ui.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallFromContactsListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAllContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetFavoriteContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SortContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class ContactsListViewModel_Factory implements Factory<ContactsListViewModel> {
  /**
   * The seven provider fields map one to one onto the view model's constructor parameters; none is
   * read until get.
   */
  private final Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider;

  private final Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider;

  private final Provider<SortContactsUseCase> sortContactsUseCaseProvider;

  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies.
   */
  public ContactsListViewModel_Factory(Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider, Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider, Provider<SortContactsUseCase> sortContactsUseCaseProvider, Provider<SyncContactsUseCase> syncContactsUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.getAllContactsUseCaseProvider = getAllContactsUseCaseProvider;
    this.getFavoriteContactsUseCaseProvider = getFavoriteContactsUseCaseProvider;
    this.sortContactsUseCaseProvider = sortContactsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.prepareCallFromContactsListUseCaseProvider = prepareCallFromContactsListUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public ContactsListViewModel get() {
    // The factory keeps no reference to what it returns, so any reuse of the view model is up to
    // whoever calls get. Arguments go positionally through newInstance into the constructor, so
    // adding, removing or reordering a dependency there needs the same change in the fields,
    // constructor, get, create and newInstance.
    return newInstance(getAllContactsUseCaseProvider.get(), getFavoriteContactsUseCaseProvider.get(), sortContactsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), prepareCallFromContactsListUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Static counterpart of the constructor: returns a factory holding the given providers.
   */
  public static ContactsListViewModel_Factory create(Provider<GetAllContactsUseCase> getAllContactsUseCaseProvider, Provider<GetFavoriteContactsUseCase> getFavoriteContactsUseCaseProvider, Provider<SortContactsUseCase> sortContactsUseCaseProvider, Provider<SyncContactsUseCase> syncContactsUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<PrepareCallFromContactsListUseCase> prepareCallFromContactsListUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new ContactsListViewModel_Factory(getAllContactsUseCaseProvider, getFavoriteContactsUseCaseProvider, sortContactsUseCaseProvider, syncContactsUseCaseProvider, getCurrentUserUseCaseProvider, prepareCallFromContactsListUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Calls the ContactsListViewModel constructor with ready values, so it works without any
   * provider or factory instance.
   */
  public static ContactsListViewModel newInstance(GetAllContactsUseCase getAllContactsUseCase, GetFavoriteContactsUseCase getFavoriteContactsUseCase, SortContactsUseCase sortContactsUseCase, SyncContactsUseCase syncContactsUseCase, GetCurrentUserUseCase getCurrentUserUseCase, PrepareCallFromContactsListUseCase prepareCallFromContactsListUseCase, IAnalyticsLogger analyticsLogger) {
    return new ContactsListViewModel(getAllContactsUseCase, getFavoriteContactsUseCase, sortContactsUseCase, syncContactsUseCase, getCurrentUserUseCase, prepareCallFromContactsListUseCase, analyticsLogger);
  }
}
