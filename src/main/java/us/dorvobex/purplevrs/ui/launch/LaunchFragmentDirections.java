/*
 * Navigation directions for the launch screen: one static factory per outgoing action, each
 * returning a NavDirections that pairs an action id with its arguments for navigation. Actions
 * without arguments use ActionOnlyNavDirections, whose Bundle is empty. The call-screen and
 * request-permissions actions have nested classes that keep their arguments in a private map and
 * reject null in both constructor and setters. getArguments turns that map into a Bundle on
 * demand. These classes also define equals, hashCode and toString over the action id and argument
 * values, so two directions built with equal arguments compare equal.
 */
package us.dorvobex.purplevrs.ui.launch;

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

public class LaunchFragmentDirections {
  /**
   * Private constructor: the class only holds static factories.
   */
  private LaunchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLaunchScreenToLoginScreen() {
    // The action id alone selects the destination; no arguments are passed.
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_login_screen);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToMainScreen() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_main_screen);
  }

  /**
   * The argument is stored under the literal key "us.dorvobex.core.extras.CALL_INFO". The
   * destination must read the same key.
   */
  @NonNull
  public static ActionLaunchScreenToCallScreen actionLaunchScreenToCallScreen(
      @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
    return new ActionLaunchScreenToCallScreen(usPurpleCoreExtrasCALLINFO);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToVriOnTheFlyDeepLinkGraph() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_vriOnTheFlyDeepLinkGraph);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToRequestIgnoreBatteryOpt() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_requestIgnoreBatteryOpt);
  }

  @NonNull
  public static NavDirections actionLaunchScreenToEulaGreement() {
    return new ActionOnlyNavDirections(R.id.action_launch_screen_to_eula_greement);
  }

  @NonNull
  public static ActionLaunchScreenToRequestPermissions actionLaunchScreenToRequestPermissions(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission) {
    // All three strings are required; the constructor throws IllegalArgumentException at the first
    // null it meets, checking explanation, then deniedExplanation, then permission.
    return new ActionLaunchScreenToRequestPermissions(explanation, deniedExplanation, permission);
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    // Returns the global action's directions from MainNavGraphDirections instead of defining its
    // own, so its action id comes from there.
    return MainNavGraphDirections.actionGlobalWhatsNew();
  }

  public static class ActionLaunchScreenToCallScreen implements NavDirections {
    /**
     * Raw map from argument key to value; the private constructor and the setter always store a
     * non-null CallInfo under the key, so the getter never returns null.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchScreenToCallScreen(@NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
    }

    @NonNull
    public ActionLaunchScreenToCallScreen setUsPurpleCoreExtrasCALLINFO(
        @NonNull CallInfo usPurpleCoreExtrasCALLINFO) {
      if (usPurpleCoreExtrasCALLINFO == null) {
        throw new IllegalArgumentException("Argument \"us.dorvobex.core.extras.CALL_INFO\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("us.dorvobex.core.extras.CALL_INFO", usPurpleCoreExtrasCALLINFO);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes to the returned Bundle do not reach this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        CallInfo usPurpleCoreExtrasCALLINFO = (CallInfo) arguments.get("us.dorvobex.core.extras.CALL_INFO");
        // Picks the storage form from the class: Parcelable wins when both interfaces are
        // implemented and Serializable is the fallback. A class with neither makes this throw
        // UnsupportedOperationException when getArguments runs, not at construction.
        if (Parcelable.class.isAssignableFrom(CallInfo.class) || usPurpleCoreExtrasCALLINFO == null) {
          __result.putParcelable("us.dorvobex.core.extras.CALL_INFO", (Parcelable) Parcelable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else if (Serializable.class.isAssignableFrom(CallInfo.class)) {
          __result.putSerializable("us.dorvobex.core.extras.CALL_INFO", (Serializable) Serializable.class.cast(usPurpleCoreExtrasCALLINFO));
        } else {
          throw new UnsupportedOperationException(CallInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallInfo getUsPurpleCoreExtrasCALLINFO() {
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
      ActionLaunchScreenToCallScreen that = (ActionLaunchScreenToCallScreen) object;
      if (arguments.containsKey("us.dorvobex.core.extras.CALL_INFO") != that.arguments.containsKey("us.dorvobex.core.extras.CALL_INFO")) {
        return false;
      }
      // Compares values with a null-safe equals and then compares action ids; hashCode uses the
      // same inputs, so equal directions hash equally.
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
      // Example: for a CallInfo with hash h and action id a, the result is 31 * (31 * 1 + h) + a,
      // that is 961 + 31h + a, with int overflow wrapping silently.
      result = 31 * result + (getUsPurpleCoreExtrasCALLINFO() != null ? getUsPurpleCoreExtrasCALLINFO().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLaunchScreenToCallScreen(actionId=" + getActionId() + "){"
          + "usPurpleCoreExtrasCALLINFO=" + getUsPurpleCoreExtrasCALLINFO()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id is fixed for the class, yet it is part of equals, hashCode and toString even though
      // no field stores it.
      return R.id.action_launch_screen_to_call_screen;
    }
  }

  public static class ActionLaunchScreenToRequestPermissions implements NavDirections {
    /**
     * Holds the three strings under the keys explanation, deniedExplanation and permission;
     * getArguments copies them into the Bundle under the same keys, so the destination must
     * declare arguments with these names.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchScreenToRequestPermissions(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission) {
      // Each value is stored as soon as it passes its check; a later null still throws, and the
      // partly filled object is never returned.
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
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
    public ActionLaunchScreenToRequestPermissions setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      // Returns this so setters chain; for example, setExplanation(a).setPermission(b) replaces
      // two values on one object.
      return this;
    }

    @NonNull
    public ActionLaunchScreenToRequestPermissions setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionLaunchScreenToRequestPermissions setPermission(@NonNull String permission) {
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
      // The keys are always present in objects built by the constructor, so all three strings are
      // always copied; the containsKey guards matter only if a key were absent.
      if (arguments.containsKey("explanation")) {
        String explanation = (String) arguments.get("explanation");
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
      // Never null, for the same reason as in the call-screen class: the constructor and setters
      // reject null.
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
      ActionLaunchScreenToRequestPermissions that = (ActionLaunchScreenToRequestPermissions) object;
      // Checks key presence and then null-safe value equality for each argument in turn, returns
      // false at the first difference, and compares action ids last.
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
      // Folds the three string hashes and the action id with multiplier 31: for hashes e, d, p and
      // id a the result is (((31 + e) * 31 + d) * 31 + p) * 31 + a.
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and all three strings, so logged directions show exactly what the
      // destination will receive.
      return "ActionLaunchScreenToRequestPermissions(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_launch_screen_to_request_permissions;
    }
  }
}
