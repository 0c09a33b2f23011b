/*
 * Builds NavDirections for four navigation graph actions. Each static factory wraps one action id
 * in an ActionOnlyNavDirections, which carries no arguments. The private constructor keeps the
 * class from being instantiated.
 */
package us.dorvobex.purplevrs;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavGraphDirections {
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNew() {
    return new ActionOnlyNavDirections(R.id.action_global_whats_new);
  }

  @NonNull
  public static NavDirections actionDetailsGlobalLaunch() {
    return new ActionOnlyNavDirections(R.id.action_details_global_launch);
  }

  @NonNull
  public static NavDirections actionContactsToContactDetails() {
    return new ActionOnlyNavDirections(R.id.action_contacts_to_contact_details);
  }

  @NonNull
  public static NavDirections actionContactsToAddContact() {
    return new ActionOnlyNavDirections(R.id.action_contacts_to_add_contact);
  }
}
