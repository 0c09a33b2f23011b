package us.dorvobex.sdk.service;

/**
 * Stand-in for the native engine's service module contract (the engine is native in the product).
 */
interface ServiceAPI {
    void onDestroy();

    void release();
}
