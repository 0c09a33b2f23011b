/*
 * Destination carrying one phone number for the screen that adds a number to a contact.
 */
package us.dorvobex.purplevrs.navigation;

public class AddNumberToContactDestination extends Destination {
    private final String number;

    public AddNumberToContactDestination(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
