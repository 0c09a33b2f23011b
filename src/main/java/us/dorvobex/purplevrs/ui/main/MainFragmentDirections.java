/*
 * Builds the NavDirections that MainFragment hands to its NavController. Actions without arguments
 * come back as ActionOnlyNavDirections that carry only an action id, and the global actions are
 * delegated to MainNavGraphDirections. The two actions that take arguments each get a nested class
 * that keeps its values in a HashMap keyed by argument name, null-checks every value in the
 * constructor and the setters, and copies the map into a Bundle in getArguments. equals and
 * hashCode compare those values plus the action id, so directions built with equal arguments count
 * as equal.
 */
package us.dorvobex.purplevrs.ui.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import us.dorvobex.purplevrs.MainNavGraphDirections;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;

public class MainFragmentDirections {
  /**
   * Only static factory methods are used, so the class is never instantiated.
   */
  private MainFragmentDirections() {
  }

  @NonNull
  public static ActionMainScreenToCallScreen actionMainScreenToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    // A null CallInfo is rejected by the nested constructor with IllegalArgumentException.
    return new ActionMainScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionMainScreenToAccountDetails() {
    // No arguments, so the destination receives an empty Bundle from these directions.
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_account_details);
  }

  @NonNull
  public static NavDirections actionMainScreenToAddAccount() {
    // MainFragment navigates with this when the add-account shortcut in its toolbar is clicked.
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_add_account);
  }

  @NonNull
  public static NavDirections actionMainScreenToE911Address() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_e911_address);
  }

  @NonNull
  public static NavDirections actionMainScreenToNumberLookup() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_number_lookup);
  }

  @NonNull
  public static NavDirections actionMainScreenToSelectAudioDevice() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_select_audio_device);
  }

  @NonNull
  public static NavDirections actionMainScreenToVriOnTheFly() {
    return new ActionOnlyNavDirections(R.id.action_main_screen_to_vri_on_the_fly);
  }

  @NonNull
  public static ActionMainScreenToRequestPermissions actionMainScreenToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission) {
    // All three strings are required; the constructor checks them in the order explanation,
    // deniedExplanation, permission and throws on the first null.
    return new ActionMainScreenToRequestPermissions(explanation, deniedExplanation, permission);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // MainFragment uses this and actionDetailsGlobalLaunch when its view model emits a
    // WhatsNewDestination or a LaunchDestination.
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  @NonNull
  public static NavDirections actionDetailsGlobalLaunch() {
    return MainNavGraphDirections.actionDetailsGlobalLaunch();
  }

  @NonNull
  public static NavDirections actionContactsToContactDetails() {
    return MainNavGraphDirections.actionContactsToContactDetails();
  }

  @NonNull
  public static NavDirections actionContactsToAddContact() {
    return MainNavGraphDirections.actionContactsToAddContact();
  }

  public static class ActionMainScreenToCallScreen implements NavDirections {
    /**
     * Raw map keyed by argument name; it holds only the CALL_INFO entry, which the constructor
     * always puts, so the key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainScreenToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    @NonNull
    public ActionMainScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
        @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the entry the constructor stored and returns this, so setter calls can be
      // chained.
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, so changing the returned Bundle never alters these
      // directions.
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // The checks look at the class, not at the value, so every instance takes the same branch.
        // Parcelable wins when CallInfo is Parcelable, and a null value also lands in this branch
        // and is stored as a null Parcelable. The Serializable branch runs only when CallInfo is
        // Serializable but not Parcelable.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", (Parcelable) Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", (Serializable) Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          // Reached only when CallInfo is neither Parcelable nor Serializable and the value is
          // non-null.
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
      // Unchecked cast from the raw map; the entry is only ever put as a CallInfo, so the cast
      // holds.
      return (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainScreenToCallScreen that = (ActionMainScreenToCallScreen) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // told apart.
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
      // Null-aware comparison: two nulls are equal, while one null against a non-null value is
      // not.
      if (getUsPurpleCoreExtrasCALLINFO() != null ? !getUsPurpleCoreExtrasCALLINFO().equals(that.getUsPurpleCoreExtrasCALLINFO()) : that.getUsPurpleCoreExtrasCALLINFO() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds with multiplier 31: start at 1, mix in the argument's hash (0 for null), then the
      // action id, so directions that compare equal also hash equally; int overflow simply wraps.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed id; the NavController resolves this action from the current destination.
      return R.id.action_main_screen_to_call_screen;
    }
  }
  public static class ActionMainScreenToRequestPermissions implements NavDirections {
    /**
     * Holds the three string entries under the same names that getArguments later uses as Bundle
     * keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionMainScreenToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      // Each value is stored right after its own check, so a later null throws after the earlier
      // entries are stored; the half-filled object is never returned.
      this.arguments.put("explanation", explanation);
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
    }
    @NonNull
    public ActionMainScreenToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionMainScreenToRequestPermissions setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("explanation")) {
        String explanation = (String) arguments.get("explanation");
        // Strings go in with putString, so no type branching is needed, unlike the CallInfo case.
        __result.putString("explanation", explanation);
      }
      if (arguments.containsKey("deniedExplanation")) {
        String deniedExplanation = (String) arguments.get("deniedExplanation");
        __result.putString("deniedExplanation", deniedExplanation);
      }
      if (arguments.containsKey("permission")) {
        String permission = (String) arguments.get("permission");
        __result.putString("permission", permission);
      }
      return __result;
    }
    @SuppressWarnings("unchecked")
    @NonNull
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPermission() {
      return (String) arguments.get("permission");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainScreenToRequestPermissions that = (ActionMainScreenToRequestPermissions) object;
      // The same two-step test is used for each argument: first key presence, then a null-aware
      // comparison of the values.
      if (arguments.containsKey("explanation") != that.arguments.containsKey("explanation")) {
        return false;
      }
      if (getExplanation() != null ? !getExplanation().equals(that.getExplanation()) : that.getExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("deniedExplanation") != that.arguments.containsKey("deniedExplanation")) {
        return false;
      }
      if (getDeniedExplanation() != null ? !getDeniedExplanation().equals(that.getDeniedExplanation()) : that.getDeniedExplanation() != null) {
        return false;
      }
      if (arguments.containsKey("permission") != that.arguments.containsKey("permission")) {
        return false;
      }
      if (getPermission() != null ? !getPermission().equals(that.getPermission()) : that.getPermission() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With argument hashes a, b, c and action id d, the result is 31*(31*(31*(31+a)+b)+c)+d.
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three values after the action id, so logged directions show exactly what the
      // permission screen will receive.
      return "ActionMainScreenToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id shared by every instance, so equals and hashCode depend on the arguments alone.
      return R.id.action_main_screen_to_request_permissions;
    }
  }
}
