/*
 * Login callbacks: forced login, login with a message, login finished and logout.
 */
package com.sydarix.sdk;

public interface ILoginListeners {
    void doForced();

    void doLogin(String msg);

    void doLoginFinish();

    void doLogout();
}
