/*
 * Builds the navigation action that carries three required String arguments (explanation,
 * deniedExplanation and permission) to its destination. The static factory checks each value for
 * null and stores it in a map, and the setters replace values under the same check. getArguments
 * copies the values into a Bundle under the same keys that
 * RequestPermissionsFragmentArgs.fromBundle reads back. getActionId names the navigation action,
 * and equals, hashCode and toString cover both the arguments and that id.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import us.dorvobex.purplevrs.R;

public class RequestPermissionsChainFragmentDirections {
  private RequestPermissionsChainFragmentDirections() {
  }

  /**
   * The only way to create the action, since its constructor is private; all three values must be
   * non-null.
   */
  @NonNull
  public static ActionNumberSearchToPlaceDetailsScreen actionNumberSearchToPlaceDetailsScreen(
      @NonNull String explanation, @NonNull String deniedExplanation, @NonNull String permission) {
    return new ActionNumberSearchToPlaceDetailsScreen(explanation, deniedExplanation, permission);
  }

  @SuppressWarnings("unchecked")
  public static class ActionNumberSearchToPlaceDetailsScreen implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor fills every key, so the getters never meet a
     * missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionNumberSearchToPlaceDetailsScreen(@NonNull String explanation,
        @NonNull String deniedExplanation, @NonNull String permission) {
      // Each value is checked just before it is stored, so the first null among the three, in
      // parameter order, is the one reported.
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

    /**
     * Overwrites one value and returns the same object so calls can be chained; null is rejected
     * as in the constructor.
     */
    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setDeniedExplanation(
        @NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public ActionNumberSearchToPlaceDetailsScreen setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes only the keys present in the map; since the constructor sets all three, the Bundle
      // always holds all three strings.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("explanation")) {
        String explanation = (String) arguments.get("explanation");
        __outBundle.putString("explanation", explanation);
      }
      if (arguments.containsKey("deniedExplanation")) {
        String deniedExplanation = (String) arguments.get("deniedExplanation");
        __outBundle.putString("deniedExplanation", deniedExplanation);
      }
      if (arguments.containsKey("permission")) {
        String permission = (String) arguments.get("permission");
        __outBundle.putString("permission", permission);
      }
      return __outBundle;
    }

    @NonNull
    public String getExplanation() {
      return (String) arguments.get("explanation");
    }

    @NonNull
    public String getDeniedExplanation() {
      return (String) arguments.get("deniedExplanation");
    }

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
      ActionNumberSearchToPlaceDetailsScreen that = (ActionNumberSearchToPlaceDetailsScreen) object;
      // Two actions are equal when each key is present in both or in neither, the values match and
      // the action ids match.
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
      // Folds the three value hashes h1, h2 and h3 and the action id with multiplier 31 as (((31 +
      // h1) × 31 + h2) × 31 + h3) × 31 + id, with a null value counting as 0 and int overflow
      // wrapping silently; equal objects give equal codes.
      int result = 1;
      result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
      result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
      result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNumberSearchToPlaceDetailsScreen(actionId=" + getActionId() + "){"
          + "explanation=" + getExplanation()
          + ", deniedExplanation=" + getDeniedExplanation()
          + ", permission=" + getPermission()
          + "}";
    }

    /**
     * Fixed resource id that the navigation controller uses to find this action in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_number_search_to_place_details_screen;
    }
  }
}
