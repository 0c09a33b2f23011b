package us.dorvobex.sdk.api;

/**
 * Stand-in for the native engine's generic result: 0 is success, 100..699 is a SIP response
 * code, negative values are {@link SDKResult} codes.
 */
public class GenericResult {
    private final int mResult;

    public GenericResult(int result) {
        mResult = result;
    }

    public int getGenericResult() {
        return mResult;
    }

    public boolean isSuccess() {
        return mResult == 0 || (mResult >= 200 && mResult < 300);
    }

    /**
     * @return the SIP response code, or 0 when the result is not a SIP code
     */
    public int getSipCode() {
        return (mResult >= 100 && mResult < 700) ? mResult : 0;
    }

    @Override
    public String toString() {
        if (getSipCode() != 0) {
            return "SIP " + mResult;
        }
        SDKResult r = SDKResult.find(mResult);
        return r != null ? r.name() : Integer.toString(mResult);
    }
}
