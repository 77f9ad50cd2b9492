/*
 * Static helpers for Android user feedback: SweetAlert progress and message dialogs, Snackbars
 * with white text and a Retry or Dismiss action, short and long Toasts, and AlertDialog list
 * pickers. Many methods catch exceptions, print the stack trace, and return null instead of
 * failing. showProgressDialog creates a progress dialog but does not show it, so callers show it
 * themselves and later pass the same instance to hideProgressDialog.
 */
package com.at.winefinder.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.at.winefinder.R;
import com.at.winefinder.interfaces.DialogCallBack;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class DialogUtil {
    private final static String TAG = DialogUtil.class.getSimpleName();

    /**
     * Returns a non-cancelable progress dialog titled with please_wait, not yet shown. Returns
     * null when the context is null, the activity is finishing, or construction throws. The cast
     * requires mCon to be an Activity: any other Context throws ClassCastException, which is
     * caught and yields null.
     */
    public static SweetAlertDialog showProgressDialog(Context mCon) {
        try {
            if (mCon == null || ((Activity) mCon).isFinishing())
                return null;

            SweetAlertDialog mDialog = new SweetAlertDialog(mCon, SweetAlertDialog.PROGRESS_TYPE);
            mDialog.getProgressHelper().setBarColor(Color.parseColor("#007aff"));
            mDialog.setTitleText(mCon.getString(R.string.please_wait));
            mDialog.setCancelable(false);
            return mDialog;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dismisses only when the dialog is showing and the activity is not finishing; any exception
     * is only logged.
     */
    public static void hideProgressDialog(SweetAlertDialog mDialog, Activity mCon) {
        try {
            if (mDialog == null || mCon == null || mCon.isFinishing())
                return;

            if (mDialog != null && mDialog.isShowing())
                mDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null context; otherwise shows no_network_msg as a short Toast.
     */
    public static void showNoNetworkToast(Context con) {
        if (con == null) {
            return;
        }
        showToastShortLength(con, con.getResources().getString(R.string.no_network_msg));
    }

    /**
     * Shows an indefinite Snackbar that stays until its Retry action is tapped or it is dismissed
     * elsewhere. Returns the Snackbar, or null if building it throws, for example when
     * Snackbar.make finds no suitable parent from parentView.
     */
    public static Snackbar showRetrySnackBar(View parentView, String errorMsg, View.OnClickListener onClick) {
        try {
            Snackbar snackBar = Snackbar.make(parentView, errorMsg, Snackbar.LENGTH_INDEFINITE);
            snackBar.setActionTextColor(Color.WHITE);

            // changing message text color
            TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
            // Reaches the library's message TextView by the snackbar_text id to recolor it; if the
            // lookup returns null, this line throws and control falls into the catch.
            textView.setTextColor(Color.WHITE);

            snackBar.setAction(R.string.retry, new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Dismisses before forwarding, so the caller's retry handler can show a new
                    // Snackbar while the old one is already going away.
                    snackBar.dismiss();
                    onClick.onClick(view);
                }
            });

            snackBar.show();
            return snackBar;

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same Retry Snackbar with the no_network_msg text; unlike the one-argument overload, a null
     * parentView throws here because its context is read first.
     */
    public static Snackbar showNoNetworkSnackBar(View parentView, View.OnClickListener onClick) {
        String msg = parentView.getContext().getResources().getString(R.string.no_network_msg);
        return showRetrySnackBar(parentView, msg, onClick);
    }

    /**
     * Without a retry handler this falls back to a LENGTH_LONG Snackbar with a Dismiss action;
     * returns null for a null parentView.
     */
    public static Snackbar showNoNetworkSnackBar(View parentView) {
        return showSnackBar(parentView, R.string.no_network_msg);
    }

    /**
     * Unlike showRetrySnackBar, this has no try/catch, so a failing make or text lookup propagates
     * to the caller. The Dismiss action only closes the bar.
     */
    public static Snackbar showSnackBar(View parentView, String message) {
        Snackbar snackBar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
        snackBar.setActionTextColor(Color.WHITE);

        // changing message text color
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);

        snackBar.setAction(R.string.dismiss, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackBar.dismiss();
            }
        });

        snackBar.show();
        return snackBar;
    }

    /**
     * Null-safe entry point that resolves msgId against the view's resources before delegating.
     */
    public static Snackbar showSnackBar(View parentView, int msgId) {

        if (parentView == null)
            return null;

        String msg = parentView.getContext().getResources().getString(msgId);
        return showSnackBar(parentView, msg);
    }

    /**
     * Long Toast shown through the application context so it holds no Activity reference; a null
     * mCon throws.
     */
    public static void showToast(Context mCon, String message) {
        Toast.makeText(mCon.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Resolves messageId with the given context's resources, then shows it the same way as the
     * String overload.
     */
    public static void showToast(Context mCon, int messageId) {
        String str_Message = mCon.getResources().getString(messageId);
        Toast.makeText(mCon.getApplicationContext(), str_Message, Toast.LENGTH_LONG).show();
    }

    /**
     * Short Toast meant to be callable off the main thread. Looper.prepare gives the current
     * thread a looper if it has none. On a thread that already has one, such as the main thread,
     * prepare throws; that exception is only printed and the Toast is still shown.
     */
    public static void showToastShortLength(Context mCon, String message) {
        if (mCon == null)
            return;

        try {
            Looper.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Toast.makeText(mCon.getApplicationContext(),
                    message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, but does not show, a single-choice dialog from a string-array resource with
     * selectedItem pre-checked (-1 checks nothing). Each tap is forwarded to listener, so listener
     * must not be null. The dialog stays open after a choice until the listener closes it.
     */
    public static AlertDialog getSingleChoiceDialog(Context con, int titleId, int
            arrayWithItems, final int selectedItem, final DialogInterface.OnClickListener listener) {

        AlertDialog.Builder whichToStart = new AlertDialog.Builder(con);
        whichToStart.setTitle(con.getResources().getString(titleId));

        whichToStart.setSingleChoiceItems(arrayWithItems, selectedItem, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, which);
            }
        });

        return whichToStart.create();
    }

    /**
     * Same as the resource overload, but with no title and with items taken from objects.
     */
    public static AlertDialog getSingleChoiceDialog(Context context, List<? extends Object> objects,
                                                    final int selectedIndex,
                                                    final DialogInterface.OnClickListener listener) {
        // Labels come from each element's toString(). For a two-item list, a tap reports which 0
        // or 1, and that index maps back to objects.get(0) or objects.get(1).
        int count = objects.size();
        String[] strArr = new String[count];
        for (int i = 0; i < count; i++) {
            strArr[i] = objects.get(i).toString();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(strArr, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(dialog, which);
            }
        });

        return builder.create();
    }

    /**
     * Titled plain list dialog; under AlertDialog setItems, choosing an item closes it. Unlike the
     * single-choice builders, a null listener is tolerated.
     */
    public static AlertDialog getListDialog(Context context, List<? extends Object> objects,
                                            String title,
                                            final DialogInterface.OnClickListener listener) {
        int count = objects.size();
        String[] strArr = new String[count];
        for (int i = 0; i < count; i++) {
            strArr[i] = objects.get(i).toString();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(strArr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null)
                    listener.onClick(dialog, which);
            }
        });

        return builder.create();
    }

    /**
     * Null-safe and repeatable: dismisses only a showing dialog.
     */
    public static void closeAlertDialog(AlertDialog dialog) {

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Same guard as closeAlertDialog, applied to any Dialog.
     */
    public static void closeDialog(Dialog dialog) {

        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Shows only when the dialog is not already showing, so a second call does nothing; null is
     * ignored.
     */
    public static void showDialog(Dialog dialog) {

        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * Resolves both string resources first, then delegates; dialogType must be a SweetAlertDialog
     * type constant.
     */
    public static void showDialog(Context context, int titleId, int msgId, DialogCallBack action, int dialogType) {
        String title = context.getString(titleId);
        String errorMsg = context.getString(msgId);

        showDialog(context, title, errorMsg, action, dialogType);
    }

    /**
     * Shows a non-cancelable SweetAlert message. The confirm button calls okPressed() and then
     * cancels the dialog. Only WARNING_TYPE gets a Cancel button, wired to cancelPressed().
     * okPressed(String) is never called from here, and a null listener just closes the dialog.
     */
    public static void showDialog(Context context, String title, String errorMsg, final DialogCallBack listener, int dialogType) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, dialogType);

        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setContentText(errorMsg);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (listener != null)
                    listener.okPressed();

                // Cancels after the callback, so the listener runs while the dialog is still on
                // screen.
                sweetAlertDialog.cancel();
            }
        });

        if (dialogType == SweetAlertDialog.WARNING_TYPE) {
            sweetAlertDialog.showCancelButton(true);
            sweetAlertDialog.setCancelText(context.getString(R.string.cancel));
            sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    if (listener != null)
                        listener.cancelPressed();

                    sweetAlertDialog.cancel();
                }
            });
        }
        sweetAlertDialog.show();
    }

    /**
     * Makes the window background transparent, then widens the dialog to the full screen width
     * while the height wraps its content.
     */
    public static void styleDialog(Dialog dialog) {

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable (Color.TRANSPARENT));

        // Now setting the appearance of dialog, which adjust the width of dialog to
        // almost fill the screen so that it looks good on tablets.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The dialog must have a window at this point; copyFrom keeps the window's current
        // attributes, so only the width and height change.
        Window window = dialog.getWindow();

        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // setting new params in dialog
        window.setAttributes(lp);
    }
}
