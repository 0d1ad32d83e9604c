/*
 * Dialog base built with the R.style.NinoCustomDialogBase theme that removes the window title and
 * holds a confirm and cancel callback defined by the nested interface. The context given to the
 * constructor is kept so onCreate can build a LayoutInflater from it.
 */
package com.cylevik.gamesdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cylevik.gamesdk.R;

/**
 * 自定义对话框基类，带有确认和取消按钮的回调接口。
 */
public class NinoCustomDialogBase extends Dialog {
    private Context mContext;

    private LayoutInflater inflater;
    private Button confirmButton;
    private Button cancelButton;
    private DialogBtnCallback dialogBtnCallback;

    public NinoCustomDialogBase(@NonNull Context context) {
        super(context, R.style.NinoCustomDialogBase);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to run before any content view is set on the window, or Android
        // throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    public void setDialogBtnCallback(DialogBtnCallback dialogBtnCallback) {
        this.dialogBtnCallback = dialogBtnCallback;
    }

    public interface DialogBtnCallback {
        void confirm();

        void cancel();
    }
}
