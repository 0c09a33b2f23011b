/*
 * Sets the shared LocalCiceroneHolder on a BasePanelContainerFragment, taking it from the provider
 * on each injectMembers call. The static method sets it from a value the caller already has.
 */
package us.dorvobex.purplevrs.ui.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BasePanelContainerFragment_MembersInjector implements MembersInjector<BasePanelContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public BasePanelContainerFragment_MembersInjector(Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<BasePanelContainerFragment> create(Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new BasePanelContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(BasePanelContainerFragment instance) {
    // The holder has to be set before the panel's first router lookup, because getCicerone reads
    // it directly.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectCiceroneHolder(BasePanelContainerFragment instance, LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }

}
