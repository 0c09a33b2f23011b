/*
 * Fills the two injected fields of a CallTransferFragment, the cicerone holder and the view model
 * factory. The constructor keeps one provider for each field. Each injectMembers call reads one
 * value from each provider and hands it to a static helper that assigns the fragment field
 * directly. The static create method and the per-field helpers let callers build an injector, or
 * set a single field, without going through an instance.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class CallTransferFragment_MembersInjector implements MembersInjector<CallTransferFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CallTransferFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallTransferFragment> create(Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CallTransferFragment_MembersInjector(ciceroneHolderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallTransferFragment instance) {
    // Both providers are read on every call, so injecting the same fragment twice may assign
    // different instances, depending on how the providers are scoped.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so it must be non-private and visible from this package.
   */
  public static void injectCiceroneHolder(CallTransferFragment instance, LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  public static void injectViewModelFactory(CallTransferFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
