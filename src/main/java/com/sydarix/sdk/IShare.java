/*
 * Share channel that hooks Application creation through doApplication, which receives the context.
 */
package com.sydarix.sdk;

import android.content.Context;

public interface IShare {
    void doApplication(Context context);
}
