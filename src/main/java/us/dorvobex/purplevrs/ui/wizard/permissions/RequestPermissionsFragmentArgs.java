/*
 * Holds the three required String arguments of a navigation destination (explanation,
 * deniedExplanation and permission) and converts them to and from a Bundle, a SavedStateHandle and
 * a Builder. fromBundle and fromSavedStateHandle check each key in a fixed order and throw
 * IllegalArgumentException on the first one that is absent or null, so any instance they return
 * has all three values set. toBundle and toSavedStateHandle write the values back under the same
 * keys. Builder starts from three values or from existing args, lets them be replaced, and build
 * copies its map into a new instance.
 */
package us.dorvobex.purplevrs.ui.wizard.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequestPermissionsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the factories and Builder fill all three keys before an
   * instance is handed out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the factories, which fill its map themselves.
   */
  private RequestPermissionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RequestPermissionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in order, and the first missing or null value throws an exception that names
   * the argument. Bundle.getString returns null for a key that holds a non-string value, so that
   * case throws too.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestPermissionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestPermissionsFragmentArgs __result = new RequestPermissionsFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents.
    bundle.setClassLoader(RequestPermissionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("explanation")) {
      String explanation;
      explanation = bundle.getString("explanation");
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("explanation", explanation);
    } else {
      throw new IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deniedExplanation")) {
      String deniedExplanation;
      deniedExplanation = bundle.getString("deniedExplanation");
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deniedExplanation", deniedExplanation);
    } else {
      throw new IllegalArgumentException("Required argument \"deniedExplanation\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("permission")) {
      String permission;
      permission = bundle.getString("permission");
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("permission", permission);
    } else {
      throw new IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle but reads from the handle. The value is cast to String
   * on assignment, so a non-string value under a key throws ClassCastException rather than
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestPermissionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequestPermissionsFragmentArgs __result = new RequestPermissionsFragmentArgs();
    if (savedStateHandle.contains("explanation")) {
      String explanation;
      explanation = savedStateHandle.get("explanation");
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("explanation", explanation);
    } else {
      throw new IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("deniedExplanation")) {
      String deniedExplanation;
      deniedExplanation = savedStateHandle.get("deniedExplanation");
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deniedExplanation", deniedExplanation);
    } else {
      throw new IllegalArgumentException("Required argument \"deniedExplanation\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("permission")) {
      String permission;
      permission = savedStateHandle.get("permission");
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("permission", permission);
    } else {
      throw new IllegalArgumentException("Required argument \"permission\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * No null check is done here; a value is non-null only because the factories and Builder reject
   * null.
   */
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

  /**
   * Writes every key present, which for any instance built by this class means all three, so
   * passing the result to fromBundle yields equal args.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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

  /**
   * Same round trip as toBundle, writing into a fresh SavedStateHandle that fromSavedStateHandle
   * can read back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("explanation")) {
      String explanation = (String) arguments.get("explanation");
      __result.set("explanation", explanation);
    }
    if (arguments.containsKey("deniedExplanation")) {
      String deniedExplanation = (String) arguments.get("deniedExplanation");
      __result.set("deniedExplanation", deniedExplanation);
    }
    if (arguments.containsKey("permission")) {
      String permission = (String) arguments.get("permission");
      __result.set("permission", permission);
    }
    return __result;
  }

  /**
   * Compares key presence and then the values for the three arguments in order; there is no action
   * id to compare here.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RequestPermissionsFragmentArgs that = (RequestPermissionsFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the three values with multiplier 31, a null counting as 0, so args that are equal give
   * equal codes.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getExplanation() != null ? getExplanation().hashCode() : 0);
    result = 31 * result + (getDeniedExplanation() != null ? getDeniedExplanation().hashCode() : 0);
    result = 31 * result + (getPermission() != null ? getPermission().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequestPermissionsFragmentArgs{"
        + "explanation=" + getExplanation()
        + ", deniedExplanation=" + getDeniedExplanation()
        + ", permission=" + getPermission()
        + "}";
  }

  /**
   * Mutable companion to the args, which have no setters. Both constructors fill all three keys,
   * so build always yields complete args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of existing args, so the setters change only the builder's own map.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull RequestPermissionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked before it is stored, and the first null in parameter order throws.
     */
    public Builder(@NonNull String explanation, @NonNull String deniedExplanation,
        @NonNull String permission) {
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
    public RequestPermissionsFragmentArgs build() {
      // Each call builds a separate instance with its own copy of the map, so one builder can
      // produce several args.
      RequestPermissionsFragmentArgs result = new RequestPermissionsFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces one value and returns the builder for chaining; null is rejected.
     */
    @NonNull
    public Builder setExplanation(@NonNull String explanation) {
      if (explanation == null) {
        throw new IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("explanation", explanation);
      return this;
    }

    @NonNull
    public Builder setDeniedExplanation(@NonNull String deniedExplanation) {
      if (deniedExplanation == null) {
        throw new IllegalArgumentException("Argument \"deniedExplanation\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deniedExplanation", deniedExplanation);
      return this;
    }

    @NonNull
    public Builder setPermission(@NonNull String permission) {
      if (permission == null) {
        throw new IllegalArgumentException("Argument \"permission\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("permission", permission);
      return this;
    }

    /**
     * Reads the builder's current value, which reflects any setter called so far.
     */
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
  }
}
