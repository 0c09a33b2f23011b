package us.dorvobex.purplevrs.ui.editcontact;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.blockedNumbers.BlockNumberUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.GetBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.SyncBlockedNumbersUseCase;
import us.dorvobex.purplevrs.usecase.blockedNumbers.UnblockNumberUseCase;
import us.dorvobex.purplevrs.usecase.contacts.CreateContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.DeleteContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetAvailableLanguageUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetContactUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetNumberTypesListUseCase;
import us.dorvobex.purplevrs.usecase.contacts.GetPhotoOptionsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SelectAvatarOptionUseCase;
import us.dorvobex.purplevrs.usecase.contacts.SyncContactsUseCase;
import us.dorvobex.purplevrs.usecase.contacts.UpdateContactUseCase;
import us.dorvobex.purplevrs.usecase.user.GetCurrentUserUseCase;

public final class AddEditContactViewModel_Factory implements Factory<AddEditContactViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;
  private final Provider<GetContactUseCase> getContactUseCaseProvider;
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;
  private final Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider;
  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;
  private final Provider<BlockNumberUseCase> blockNumberUseCaseProvider;
  private final Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider;
  private final Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider;
  private final Provider<CreateContactUseCase> createContactUseCaseProvider;
  private final Provider<UpdateContactUseCase> updateContactUseCaseProvider;
  private final Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider;
  private final Provider<SyncContactsUseCase> syncContactsUseCaseProvider;
  private final Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider;
  private final Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider;
  private final Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider;

  public AddEditContactViewModel_Factory(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider, Provider<DeleteContactUseCase> deleteContactUseCaseProvider, Provider<BlockNumberUseCase> blockNumberUseCaseProvider, Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider, Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider, Provider<CreateContactUseCase> createContactUseCaseProvider, Provider<UpdateContactUseCase> updateContactUseCaseProvider, Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider, Provider<SyncContactsUseCase> syncContactsUseCaseProvider, Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider, Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider, Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getContactUseCaseProvider = getContactUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.getBlockedNumbersUseCaseProvider = getBlockedNumbersUseCaseProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.blockNumberUseCaseProvider = blockNumberUseCaseProvider;
    this.unblockNumberUseCaseProvider = unblockNumberUseCaseProvider;
    this.syncBlockedNumbersUseCaseProvider = syncBlockedNumbersUseCaseProvider;
    this.createContactUseCaseProvider = createContactUseCaseProvider;
    this.updateContactUseCaseProvider = updateContactUseCaseProvider;
    this.getPhotoOptionsUseCaseProvider = getPhotoOptionsUseCaseProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.selectAvatarOptionUseCaseProvider = selectAvatarOptionUseCaseProvider;
    this.getNumberTypesListUseCaseProvider = getNumberTypesListUseCaseProvider;
    this.getAvailableLanguageUseCaseProvider = getAvailableLanguageUseCaseProvider;
  }

  @Override
  public AddEditContactViewModel get() {
    return newInstance(contextProvider.get(), analyticsLoggerProvider.get(), getContactUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), getBlockedNumbersUseCaseProvider.get(), deleteContactUseCaseProvider.get(), blockNumberUseCaseProvider.get(), unblockNumberUseCaseProvider.get(), syncBlockedNumbersUseCaseProvider.get(), createContactUseCaseProvider.get(), updateContactUseCaseProvider.get(), getPhotoOptionsUseCaseProvider.get(), syncContactsUseCaseProvider.get(), selectAvatarOptionUseCaseProvider.get(), getNumberTypesListUseCaseProvider.get(), getAvailableLanguageUseCaseProvider.get());
  }

  public static AddEditContactViewModel_Factory create(Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider, Provider<GetContactUseCase> getContactUseCaseProvider, Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider, Provider<GetBlockedNumbersUseCase> getBlockedNumbersUseCaseProvider, Provider<DeleteContactUseCase> deleteContactUseCaseProvider, Provider<BlockNumberUseCase> blockNumberUseCaseProvider, Provider<UnblockNumberUseCase> unblockNumberUseCaseProvider, Provider<SyncBlockedNumbersUseCase> syncBlockedNumbersUseCaseProvider, Provider<CreateContactUseCase> createContactUseCaseProvider, Provider<UpdateContactUseCase> updateContactUseCaseProvider, Provider<GetPhotoOptionsUseCase> getPhotoOptionsUseCaseProvider, Provider<SyncContactsUseCase> syncContactsUseCaseProvider, Provider<SelectAvatarOptionUseCase> selectAvatarOptionUseCaseProvider, Provider<GetNumberTypesListUseCase> getNumberTypesListUseCaseProvider, Provider<GetAvailableLanguageUseCase> getAvailableLanguageUseCaseProvider) {
    return new AddEditContactViewModel_Factory(contextProvider, analyticsLoggerProvider, getContactUseCaseProvider, getCurrentUserUseCaseProvider, getBlockedNumbersUseCaseProvider, deleteContactUseCaseProvider, blockNumberUseCaseProvider, unblockNumberUseCaseProvider, syncBlockedNumbersUseCaseProvider, createContactUseCaseProvider, updateContactUseCaseProvider, getPhotoOptionsUseCaseProvider, syncContactsUseCaseProvider, selectAvatarOptionUseCaseProvider, getNumberTypesListUseCaseProvider, getAvailableLanguageUseCaseProvider);
  }

  public static AddEditContactViewModel newInstance(Context context, IAnalyticsLogger analyticsLogger, GetContactUseCase getContactUseCase, GetCurrentUserUseCase getCurrentUserUseCase, GetBlockedNumbersUseCase getBlockedNumbersUseCase, DeleteContactUseCase deleteContactUseCase, BlockNumberUseCase blockNumberUseCase, UnblockNumberUseCase unblockNumberUseCase, SyncBlockedNumbersUseCase syncBlockedNumbersUseCase, CreateContactUseCase createContactUseCase, UpdateContactUseCase updateContactUseCase, GetPhotoOptionsUseCase getPhotoOptionsUseCase, SyncContactsUseCase syncContactsUseCase, SelectAvatarOptionUseCase selectAvatarOptionUseCase, GetNumberTypesListUseCase getNumberTypesListUseCase, GetAvailableLanguageUseCase getAvailableLanguageUseCase) {
    return new AddEditContactViewModel(context, analyticsLogger, getContactUseCase, getCurrentUserUseCase, getBlockedNumbersUseCase, deleteContactUseCase, blockNumberUseCase, unblockNumberUseCase, syncBlockedNumbersUseCase, createContactUseCase, updateContactUseCase, getPhotoOptionsUseCase, syncContactsUseCase, selectAvatarOptionUseCase, getNumberTypesListUseCase, getAvailableLanguageUseCase);
  }
}
