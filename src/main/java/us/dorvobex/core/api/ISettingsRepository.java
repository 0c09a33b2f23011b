/*
 * Most settings come as a Single read and a Completable write, paired by name as in getTheme and
 * setTheme. A few calls return plain values or void instead: the theme and language reads, the
 * dialpad-tutorial flag, the time zone, the notification title and the platform name.
 */
package us.dorvobex.core.api;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import us.dorvobex.core.models.diagnostic.HttpLogLevel;

/** App-wide settings kept on the device. */
public interface ISettingsRepository {
    Single<List<String>> getAvailableInterpreterLanguages();

    Single<String> getE911State();
    Completable setE911State(String state);

    Single<List<HttpLogLevel>> getLogLevels();
    Single<HttpLogLevel> getLogLevel();
    Completable setLogLevel(HttpLogLevel logLevel);

    Single<String> getPushNotificationToken();
    Completable setPushNotificationToken(String token);

    Single<String> getSpecialInstructions();
    Completable setSpecialInstructions(String instructions);

    Single<String> getTheme();
    /**
     * Plain-value theme read alongside the Single form above.
     */
    String getThemeSynchronously();
    Completable setTheme(String themeCode);

    /**
     * Language has only this plain read here; its write, setLanguage, returns a Completable.
     */
    String getLanguageSynchronously();

    Single<Boolean> isAudioOn();
    Completable setIsAudioOn(boolean isOn);
    Single<Boolean> isVideoOn();
    Completable setIsVideoOn(boolean isOn);

    Single<Boolean> isAutoAnswererOn();
    Completable setAutoAnswerer(boolean isOn);

    /**
     * Read-only here: no setter is declared for it.
     */
    Single<Boolean> isEthernetStatic();

    Single<Boolean> isHardwareRendering();
    Completable setHardwareRendering(boolean isOn);

    Single<Boolean> isPopLightFeatureEnabled();
    Completable setPopLightFeatureEnabled(boolean enabled);
    Single<Boolean> isEulaAccepted();
    Completable setEulaAccepted(boolean accepted);
    /** Index of the corner the self view sits in during calls. */
    Single<Integer> getLocalVideoPosition();
    /**
     * Pairs with getLocalVideoPosition just above.
     */
    Completable setLocalVideoPosition(int position);
    Single<Integer> getContactsSortType();
    Completable setContactsSortType(int sortType);

    Single<Boolean> isShowDiagnosticControls();
    Completable setShowDiagnosticControls(boolean show);

    Single<Boolean> isWhatsNewShown();
    Completable setWhatsNewShown(boolean shown);
    /**
     * Write-only here: no matching read is declared.
     */
    void setNeedShowDialpadTutorial(boolean need);

    Completable setChatPreviewLinesSetting(int lines);
    /**
     * Pairs with isClearNumberLookupHistory further down, as setChatPreviewLinesSetting pairs with
     * getChatPreviewLinesSetting.
     */
    Completable setClearNumberLookupHistory(boolean clear);
    Completable setDefaultScreen(String screen);
    Completable setLabsModeState(boolean isOn);
    Single<Boolean> getLabsModeState();

    /**
     * These three are write-only, with no reads declared, and return void rather than Completable.
     */
    void setTimezone(int timeZoneIndex);
    void setNotificationTitle(String title);
    void setPlatformName(String platformName);

    Completable setLanguage(String languageCode);
    Single<Boolean> isDeviceContactsShown();
    Completable setDeviceContactsShown(boolean shown);
    Single<Integer> getChatPreviewLinesSetting();
    Single<Boolean> isClearNumberLookupHistory();
    Single<String> getDefaultScreen();
    Single<Boolean> isSendPortraitVideo();
    Completable setSendPortraitVideo(boolean send);
}
