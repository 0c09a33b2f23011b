/*
 * Creates CommercialViewModel instances. The view model takes no dependencies, so one factory
 * object serves every caller.
 */
package us.dorvobex.purplevrs.ui.commercial;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommercialViewModel_Factory implements Factory<CommercialViewModel> {
  @Override
  public CommercialViewModel get() {
    return newInstance();
  }

  public static CommercialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommercialViewModel newInstance() {
    return new CommercialViewModel();
  }

  /**
   * Holds the single factory lazily: the JVM builds it the first time create touches this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final CommercialViewModel_Factory INSTANCE = new CommercialViewModel_Factory();
  }
}
