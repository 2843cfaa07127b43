/*
 * Share results per media: a completed callback, or an error text.
 */
package com.sydarix.sdk;

public interface IShareListeners {
    void doCallback(String media);

    void doError(String media, String err);
}
