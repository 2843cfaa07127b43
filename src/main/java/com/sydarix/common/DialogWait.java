/*
 * Shows a modal wait dialog styled by DialogTheme, displaying the plain layout resource over a
 * transparent window.
 */
package com.sydarix.common;

import android.app.Dialog;
import android.content.Context;

import com.sydarix.R;

public class DialogWait extends Dialog {


    public DialogWait(Context context) {
        super(context, R.style.DialogTheme);
        initView(context);
    }

    /**
     * Clearing the window background leaves only the layout's content visible.
     */
    private  void initView(final Context con) {

        //设置窗口背景透明化
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.layout);

    }
}
