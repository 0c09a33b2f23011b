/*
 * Holds one chat message as a read-only value: id, text, start and end times, direction, and
 * finished and read flags. The constructor sets every field, and with no setters, none of them
 * change afterwards.
 */
package us.dorvobex.purplevrs.model;

public class ChatMessageItem {
    private long mId;
    private String mMessage;
    private long mStartTime;
    private long mEndTime;
    private boolean isIncomingMessage;
    private boolean isFinished;
    private boolean isRead;

    public ChatMessageItem(long id, String message, long startTime, long endTime,
                           boolean incomingMessage, boolean isFinished, boolean isRead) {
        this.mId = id;
        this.mMessage = message;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.isIncomingMessage = incomingMessage;
        this.isFinished = isFinished;
        this.isRead = isRead;
    }

    public long getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public boolean isIncomingMessage() {
        return isIncomingMessage;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isRead() {
        return isRead;
    }

    @Override
    public String toString() {
        // Returns the message text itself. When the text is null it falls back to Object's default
        // form, so this never returns null.
        return mMessage == null ? super.toString() : mMessage;
    }
}
