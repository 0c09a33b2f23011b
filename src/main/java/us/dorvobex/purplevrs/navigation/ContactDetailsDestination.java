/*
 * Destination for one contact's details screen. It keeps the given ContactItem object itself, so
 * later changes to that object show through.
 */
package us.dorvobex.purplevrs.navigation;

import us.dorvobex.purplevrs.model.ContactItem;

public class ContactDetailsDestination extends Destination {
    private final ContactItem contact;

    public ContactDetailsDestination(ContactItem contact) {
        this.contact = contact;
    }

    public ContactItem getContact() {
        return contact;
    }
}
