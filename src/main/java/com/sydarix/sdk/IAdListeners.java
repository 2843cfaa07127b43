package com.sydarix.sdk;

/**
 * Ad results handed back to the game side.
 */
public interface IAdListeners {
    void doFail(String type, String err);

    void doComplete(String type);

    /**
     * key comes from AdEventConfig.key and msg from the matching AdEventConfig message.
     */
    void sendEvent(String key, String msg);
}
