/*
 * Supplies a SendSecondNumberFragment with its two injected fields, the cicerone holder and the
 * PhoenixViewModelFactory. The constructor keeps one provider for each field. injectMembers reads
 * one value from each provider and hands it to a static helper that assigns the fragment field
 * directly. Both fields are set within one injectMembers call, so the fragment's lateinit fields
 * are ready as soon as it returns.
 */
package us.dorvobex.purplevrs.ui.call.sendsecondnumber;

import dagger.MembersInjector;
import di.PhoenixViewModelFactory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;

public final class SendSecondNumberFragment_MembersInjector implements MembersInjector<SendSecondNumberFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<PhoenixViewModelFactory> viewModelFactoryProvider;

  public SendSecondNumberFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendSecondNumberFragment> create(Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<PhoenixViewModelFactory> viewModelFactoryProvider) {
    return new SendSecondNumberFragment_MembersInjector(ciceroneHolderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendSecondNumberFragment instance) {
    // The order of the two assignments does not matter, since neither helper reads the other
    // field.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectCiceroneHolder(SendSecondNumberFragment instance, LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

  /**
   * A direct write to a Kotlin lateinit property's backing field; passing null here would store
   * null, bypassing Kotlin's own null check.
   */
  public static void injectViewModelFactory(SendSecondNumberFragment instance, PhoenixViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
