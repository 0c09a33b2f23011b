package us.dorvobex.purplevrs.firefly;

/** Commands written to a Firefly flasher over its serial link. */
public enum FireflyMessage {
    MESSAGE_FLASH("f");

    private final byte[] message;

    FireflyMessage(String command) {
        this.message = command.getBytes();
    }

    public byte[] getMessage() {
        return message.clone();
    }
}
