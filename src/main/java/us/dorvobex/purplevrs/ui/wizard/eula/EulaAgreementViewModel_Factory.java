/*
 * Builds EulaAgreementViewModel for Dagger from two providers, one for the Context and one for
 * ChangeEulaAgreementStatusUseCase. get reads both providers on every call and passes the values
 * to newInstance, so each call yields a new view model. create wraps the providers, and
 * newInstance builds the view model from plain values.
 */
package us.dorvobex.purplevrs.ui.wizard.eula;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.usecase.ChangeEulaAgreementStatusUseCase;

public final class EulaAgreementViewModel_Factory implements Factory<EulaAgreementViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider;

  public EulaAgreementViewModel_Factory(Provider<Context> contextProvider, Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.changeEulaAgreementStatusUseCaseProvider = changeEulaAgreementStatusUseCaseProvider;
  }

  @Override
  public EulaAgreementViewModel get() {
    // The providers are read in constructor-parameter order: the context first, then the use case.
    return newInstance(contextProvider.get(), changeEulaAgreementStatusUseCaseProvider.get());
  }

  public static EulaAgreementViewModel_Factory create(Provider<Context> contextProvider, Provider<ChangeEulaAgreementStatusUseCase> changeEulaAgreementStatusUseCaseProvider) {
    return new EulaAgreementViewModel_Factory(contextProvider, changeEulaAgreementStatusUseCaseProvider);
  }

  public static EulaAgreementViewModel newInstance(Context context, ChangeEulaAgreementStatusUseCase changeEulaAgreementStatusUseCase) {
    return new EulaAgreementViewModel(context, changeEulaAgreementStatusUseCase);
  }
}
