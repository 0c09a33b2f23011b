/*
 * Destination for editing a contact, carrying the contact's id and a phone number to use in the
 * edit; both are fixed at construction.
 */
package us.dorvobex.purplevrs.navigation;

public class EditContactWithNumberDestination extends Destination {
    private final long id;
    private final String number;

    public EditContactWithNumberDestination(long id, String number) {
        this.id = id;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
