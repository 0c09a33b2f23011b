/*
 * Builds ContactDetailsViewModel for Dagger. An instance holds one provider per constructor
 * dependency; in get, it asks each for a value and passes them to newInstance. The static create
 * and newInstance let callers build the factory or the view model directly. Dependencies are
 * fetched in get, not at construction, so each get builds a new view model from whatever the
 * providers return at that moment.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.call.PrepareCallByNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactDetailsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactLookupURI;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class ContactDetailsViewModel_Factory implements Factory<ContactDetailsViewModel> {
  /**
   * The six provider fields map one to one onto the view model's constructor parameters and are
   * stored unchanged by the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  private final Provider<GetContactLookupURI> getContactLookupURIProvider;

  private final Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider;

  private final Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public ContactDetailsViewModel_Factory(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetContactLookupURI> getContactLookupURIProvider, Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getContactLookupURIProvider = getContactLookupURIProvider;
    this.getContactDetailsUseCaseProvider = getContactDetailsUseCaseProvider;
    this.prepareCallUseCaseProvider = prepareCallUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public ContactDetailsViewModel get() {
    // The provider order matches newInstance's parameters, which match the view model constructor.
    // A change to that constructor means changing the fields, the constructor, get, create and
    // newInstance together.
    return newInstance(contextProvider.get(), getCurrentUserUseCaseProvider.get(), getContactLookupURIProvider.get(), getContactDetailsUseCaseProvider.get(), prepareCallUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Returns a new factory holding the given providers; nothing is fetched yet.
   */
  public static ContactDetailsViewModel_Factory create(Provider<Context> contextProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetContactLookupURI> getContactLookupURIProvider, Provider<GetContactDetailsUseCase> getContactDetailsUseCaseProvider, Provider<PrepareCallByNumberUseCase> prepareCallUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new ContactDetailsViewModel_Factory(contextProvider, getCurrentUserUseCaseProvider, getContactLookupURIProvider, getContactDetailsUseCaseProvider, prepareCallUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the view model from ready values without any provider, for callers that already hold
   * the dependencies.
   */
  public static ContactDetailsViewModel newInstance(Context context, GetCurrentUserUseCase getCurrentUserUseCase, GetContactLookupURI getContactLookupURI, GetContactDetailsUseCase getContactDetailsUseCase, PrepareCallByNumberUseCase prepareCallUseCase, IAnalyticsLogger analyticsLogger) {
    return new ContactDetailsViewModel(context, getCurrentUserUseCase, getContactLookupURI, getContactDetailsUseCase, prepareCallUseCase, analyticsLogger);
  }
}
