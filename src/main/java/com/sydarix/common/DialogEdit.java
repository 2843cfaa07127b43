/*
 * Shows a centered modal dialog inflated from dialog_edit, holding a title, an editable user-name
 * field, a user-id label and cancel/commit buttons. Construction calls init, which binds all view
 * fields and makes both buttons dismiss; setTipText, setCancel and setOk then override labels and
 * click handlers on those bound fields and return this for chaining. The user-name and user-id
 * accessors read and write the views' text directly. Apart from window gravity it matches
 * AcrossDialogEdit.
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

public class DialogEdit extends Dialog{

    private WindowManager.LayoutParams layoutParams;

    public RelativeLayout dialog_root;
    public TextView dialog_tv_title,dialog_tv_cancel,dialog_tv_commit;
    public View view_line;
    private EditText dialog_tv_user_name;
    private TextView dialog_tv_id;
    private boolean isLeft;
    private boolean isSingleButton;


    public DialogEdit(Context context) {
        super(context, R.style.Dialog);
        init(context);
    }

    /**
     * Calling init again inflates a second view tree, replaces the content view and resets both
     * buttons to dismiss.
     */
    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);

        layoutParams = getWindow().getAttributes();
        // Centers the window by changing gravity on the attributes object returned by getWindow.
        layoutParams.gravity = Gravity.CENTER;

        dialog_root = view.findViewById(R.id.dialog_root);
        dialog_tv_title = view.findViewById(R.id.dialog_tv_title);
        dialog_tv_user_name = view.findViewById(R.id.dialog_user_name);
        dialog_tv_id = view.findViewById(R.id.dialog_user_id);
        dialog_tv_cancel = view.findViewById(R.id.dialog_tv_cancel);
        dialog_tv_commit = view.findViewById(R.id.dialog_tv_commit);
        setContentView(view);
        // Outside taps are ignored; back-key cancelling is left to setCanceledEnable.
        setCanceledOnTouchOutside(false);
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

    public DialogEdit setCanceledEnable(boolean enable) {
        setCancelable(enable);
        return this;
    }

    /**
     * Null or empty input falls back to the built-in title instead of blanking it.
     */
    public DialogEdit setTipText(String tip) {
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_title.setText("实名认证");
        } else {
            dialog_tv_title.setText(tip);
        }
        return this;
    }

    //取消
    public DialogEdit setCancel(String tip, final View.OnClickListener listener) {
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_cancel.setText("取消");
        } else {
            dialog_tv_cancel.setText(tip);
        }

        // With no listener the cancel button gets an empty handler, so clicking it neither
        // dismisses nor does anything else.
        if(listener == null){
            dialog_tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{
            // A supplied listener replaces dismissal entirely; call dismiss inside it to close the
            // dialog.
            dialog_tv_cancel.setOnClickListener(listener);
        }

        return this;
    }

    //需要消失
    public DialogEdit setOk(String tip, final View.OnClickListener listener) {
        // With an empty tip this button gets its own default label.
        if (TextUtils.isEmpty(tip)) {
            dialog_tv_commit.setText("确定");
        } else {
            dialog_tv_commit.setText(tip);
        }

        // A null listener gives back the default dismiss behaviour.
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
     * Returns the current EditText text, reflecting user edits.
     */
    public String getDialogUserName() {
        return dialog_tv_user_name.getText().toString();
    }

    public void setDialogUserName(String userName) {
        dialog_tv_user_name.setText(userName);

    }

    public void setDialogUserId(String userId) {
        dialog_tv_id.setText(userId);
    }

    /**
     * Returns the text last set by setDialogUserId, or the layout's initial text if never set.
     */
    public String getDialogUserId() {
        return dialog_tv_id.getText().toString();
    }
}
