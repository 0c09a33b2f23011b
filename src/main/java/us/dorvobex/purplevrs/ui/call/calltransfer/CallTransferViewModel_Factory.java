/*
 * Builds CallTransferViewModel instances for dependency injection. It stores one provider per
 * constructor argument, and each get call reads a value from every provider and passes them, in
 * constructor order, to newInstance. create is a static shorthand for the constructor. newInstance
 * lets code that already holds all five dependencies build a view model without any providers.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.purplevrs.usecase.CallTransferUseCase;
import us.dorvobex.purplevrs.usecase.RetrieveCallUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactByPhoneNumberUseCase;

public final class CallTransferViewModel_Factory implements Factory<CallTransferViewModel> {
  /**
   * There is one provider per view-model constructor parameter, kept in the same order as that
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ICallManager> callManagerProvider;

  private final Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider;

  private final Provider<CallTransferUseCase> callTransferUseCaseProvider;

  private final Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider;

  public CallTransferViewModel_Factory(Provider<Context> contextProvider, Provider<ICallManager> callManagerProvider, Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider, Provider<CallTransferUseCase> callTransferUseCaseProvider, Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.callManagerProvider = callManagerProvider;
    this.getContactByPhoneNumberUseCaseProvider = getContactByPhoneNumberUseCaseProvider;
    this.callTransferUseCaseProvider = callTransferUseCaseProvider;
    this.retrieveCallUseCaseProvider = retrieveCallUseCaseProvider;
  }

  @Override
  public CallTransferViewModel get() {
    return newInstance(contextProvider.get(), callManagerProvider.get(), getContactByPhoneNumberUseCaseProvider.get(), callTransferUseCaseProvider.get(), retrieveCallUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is read here.
   */
  public static CallTransferViewModel_Factory create(Provider<Context> contextProvider, Provider<ICallManager> callManagerProvider, Provider<GetContactByPhoneNumberUseCase> getContactByPhoneNumberUseCaseProvider, Provider<CallTransferUseCase> callTransferUseCaseProvider, Provider<RetrieveCallUseCase> retrieveCallUseCaseProvider) {
    return new CallTransferViewModel_Factory(contextProvider, callManagerProvider, getContactByPhoneNumberUseCaseProvider, callTransferUseCaseProvider, retrieveCallUseCaseProvider);
  }

  /**
   * The argument order must match the view-model constructor: context, call manager, contact
   * lookup, transfer use case, call retrieval use case.
   */
  public static CallTransferViewModel newInstance(Context context, ICallManager callManager, GetContactByPhoneNumberUseCase getContactByPhoneNumberUseCase, CallTransferUseCase callTransferUseCase, RetrieveCallUseCase retrieveCallUseCase) {
    return new CallTransferViewModel(context, callManager, getContactByPhoneNumberUseCase, callTransferUseCase, retrieveCallUseCase);
  }
}
