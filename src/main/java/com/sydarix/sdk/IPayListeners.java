/*
 * Pay callbacks for a completed order and for the pay channel's setup succeeding or failing.
 */
package com.sydarix.sdk;

public interface IPayListeners {
    void doPaySuccess(String orderId, String productId, String msg);

    void initFaild(String msg);

    void initSuccess();
}
