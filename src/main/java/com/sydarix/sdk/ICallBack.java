/*
 * Callback handed to an ad channel's doRequest, reporting completion with an int type code.
 */
package com.sydarix.sdk;

public interface ICallBack {
    void onComplete(int type);
}
