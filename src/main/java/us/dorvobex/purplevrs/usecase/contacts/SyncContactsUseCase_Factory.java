/*
 * Builds SyncContactsUseCase instances for Dagger. The factory keeps one Provider per constructor
 * argument and reads each of them on every get(), so each call produces a new use case. create
 * wraps a set of providers in a factory, while newInstance calls the constructor directly with
 * values already in hand.
 */
package us.dorvobex.purplevrs.usecase.contacts;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.network.INetworkManager;

/**
 * Implementing dagger.internal.Factory lets the component call get() whenever it needs a
 * SyncContactsUseCase.
 */
public final class SyncContactsUseCase_Factory implements Factory<SyncContactsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IContactRepository> contactRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SyncContactsUseCase_Factory(Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SyncContactsUseCase get() {
    // Arguments follow the constructor order: context, network manager, contact repository, Gson.
    // The providers decide whether those values are shared or new.
    return newInstance(contextProvider.get(), networkManagerProvider.get(), contactRepositoryProvider.get(), gsonProvider.get());
  }

  public static SyncContactsUseCase_Factory create(Provider<Context> contextProvider, Provider<INetworkManager> networkManagerProvider, Provider<IContactRepository> contactRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SyncContactsUseCase_Factory(contextProvider, networkManagerProvider, contactRepositoryProvider, gsonProvider);
  }

  public static SyncContactsUseCase newInstance(Context context, INetworkManager networkManager, IContactRepository contactRepository, Gson gson) {
    return new SyncContactsUseCase(context, networkManager, contactRepository, gson);
  }

}
