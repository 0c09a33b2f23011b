/*
 * Builds CreateAccountViewModel for Dagger. The constructor and create only store the four
 * providers. Each get call then takes one value from every provider and passes them to newInstance
 * in the view model's constructor order.
 */
package us.dorvobex.purplevrs.ui.createaccount;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.GetAgreementsUseCase;
import us.dorvobex.purplevrs.usecase.user.CreateAccountUseCase;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public CreateAccountViewModel_Factory(Provider<Context> appContextProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider, Provider<CreateAccountUseCase> createAccountUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.appContextProvider = appContextProvider;
    this.getAgreementsUseCaseProvider = getAgreementsUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Nothing is cached here: each call builds a new view model. Whether its dependencies are new or
   * shared depends on how the providers are scoped.
   */
  @Override
  public CreateAccountViewModel get() {
    return newInstance(appContextProvider.get(), getAgreementsUseCaseProvider.get(), createAccountUseCaseProvider.get(), analyticsLoggerProvider.get());
  }

  public static CreateAccountViewModel_Factory create(Provider<Context> appContextProvider, Provider<GetAgreementsUseCase> getAgreementsUseCaseProvider, Provider<CreateAccountUseCase> createAccountUseCaseProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new CreateAccountViewModel_Factory(appContextProvider, getAgreementsUseCaseProvider, createAccountUseCaseProvider, analyticsLoggerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model without providers; the
   * parameter order mirrors the Kotlin constructor.
   */
  public static CreateAccountViewModel newInstance(Context appContext, GetAgreementsUseCase getAgreementsUseCase, CreateAccountUseCase createAccountUseCase, IAnalyticsLogger analyticsLogger) {
    return new CreateAccountViewModel(appContext, getAgreementsUseCase, createAccountUseCase, analyticsLogger);
  }
}
