/*
 * Destination carrying a phone number with which to start creating a new contact.
 */
package us.dorvobex.purplevrs.navigation;

public class CreateNewContactDestination extends Destination {
    private final String number;

    public CreateNewContactDestination(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
