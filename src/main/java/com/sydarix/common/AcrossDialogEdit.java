/*
 * Builds a modal dialog from the dialog_edit layout and pins it to the top of the screen; it holds
 * a title, an editable user-name field, a user-id label and cancel/commit buttons. The constructor
 * runs init, which binds every view field and makes both buttons dismiss. The chainable setters
 * then relabel and rewire those buttons, so they depend on init having run first. The name and id
 * accessors pass text straight to and from the views.
 */
package com.sydarix.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydarix.R;

public class AcrossDialogEdit extends Dialog{

    private WindowManager.LayoutParams layoutParams;

    public RelativeLayout dialog_root;
    public TextView dialog_tv_title,dialog_tv_cancel,dialog_tv_commit;
    public View view_line;
    private EditText dialog_tv_user_name;
    private TextView dialog_tv_id;
    private boolean isLeft;
    private boolean isSingleButton;


    public AcrossDialogEdit(Context context) {
        super(context, R.style.Dialog);
        init(context);
    }

    /**
     * Each call inflates a fresh view tree, swaps it in as the content view and resets both
     * buttons to plain dismiss handlers.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);

        layoutParams = getWindow().getAttributes();
        // Changes gravity on the window's own attributes object so the dialog sits at the top
        // edge; DialogEdit uses center instead.
        layoutParams.gravity = Gravity.TOP;

        dialog_root = view.findViewById(R.id.dialog_root);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);
        dialog_tv_user_name = view.findViewById(R.id.dialog_user_name);
        dialog_tv_id = view.findViewById(R.id.dialog_user_id);
        dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        dialog_tv_commit = view.findViewById(R.id.dialog_tv_commit);
        setContentView(view);
        // Outside taps never close the dialog; whether the back key cancels is controlled
        // separately through setCanceledEnable.
        setCanceledOnTouchOutside(false);
        // These defaults make both buttons only close the dialog until setCancel or setOk replace
        // them.
        dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog_tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Forwards to Dialog.setCancelable and returns this for chaining, e.g. new
     * AcrossDialogEdit(ctx).setCanceledEnable(false).setTipText(null).show().
     */
    public AcrossDialogEdit setCanceledEnable(boolean enable) {
        setCancelable(enable);
        return this;
    }

    /**
     * A null or empty tip keeps the built-in title text rather than clearing it.
     */
    public AcrossDialogEdit setTipText(String tip) {
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_title.setText("实名认证");
        } else {
            dialog_tv_title.setText(tip);
        }
        return this;
    }

    //取消
    public AcrossDialogEdit setCancel(String tip, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_cancel.setText("取消");
        } else {
            dialog_tv_cancel.setText(tip);
        }

        // A null listener installs an empty handler, so after setCancel(x, null) the cancel button
        // no longer closes the dialog, unlike the default from init.
        if(listener == null){
            dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{
            // The caller's listener fully replaces dismissal; it must call dismiss itself if the
            // dialog should close.
            dialog_tv_cancel.setOnClickListener(listener);
        }

        return this;
    }

    //需要消失
    public AcrossDialogEdit setOk(String tip, final View.OnClickListener listener) {
        // With an empty tip the commit button shows its own default label.
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_commit.setText("确定");
        } else {
            dialog_tv_commit.setText(tip);
        }

        // A null listener restores plain dismissal, matching what init installs.
        if (listener == null){
            dialog_tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }else {
            dialog_tv_commit.setOnClickListener(listener);
        }


        return this;
    }

    /**
     * Reads the live EditText contents, so it includes anything the user typed after
     * setDialogUserName.
     */
    public String getDialogUserName() {
        return dialog_tv_user_name.getText().toString();
    }

    public void setDialogUserName(String userName) {
        dialog_tv_user_name.setText(userName);

    }

    /**
     * The id sits in a TextView, so it changes only through this setter.
     */
    public void setDialogUserId(String userId) {
        dialog_tv_id.setText(userId);
    }

    public String getDialogUserId() {
        return dialog_tv_id.getText().toString();
    }
}
