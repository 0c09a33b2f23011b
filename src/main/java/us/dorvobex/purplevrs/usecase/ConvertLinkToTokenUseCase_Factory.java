/*
 * Builds ConvertLinkToTokenUseCase, which takes no dependencies. get builds a new one on each call
 * through newInstance.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

public final class ConvertLinkToTokenUseCase_Factory implements Factory<ConvertLinkToTokenUseCase> {
  @Override
  public ConvertLinkToTokenUseCase get() {
    return newInstance();
  }

  public static ConvertLinkToTokenUseCase_Factory create() {
    // The factory holds no state, so one lazily created shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ConvertLinkToTokenUseCase newInstance() {
    return new ConvertLinkToTokenUseCase();
  }

  private static final class InstanceHolder {
    private static final ConvertLinkToTokenUseCase_Factory INSTANCE = new ConvertLinkToTokenUseCase_Factory();
  }

}
