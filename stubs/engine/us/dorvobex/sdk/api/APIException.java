package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's API failure, carrying a {@link GenericResult} code.
 */
public class APIException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int mResult;

    public APIException(int result) {
        super(new GenericResult(result).toString());
        mResult = result;
    }

    public APIException(SDKResult result) {
        this(result.result());
    }

    public APIException(SDKResult result, String message) {
        super(result.name() + ": " + message);
        mResult = result.result();
    }

    public int getResult() {
        return mResult;
    }
}
