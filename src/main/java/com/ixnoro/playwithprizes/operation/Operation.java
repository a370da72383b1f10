/*
 * Two static helpers with no shared state: one checks for network access, the other shows a dialog
 * with a single button.
 */
package com.ixnoro.playwithprizes.operation;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Operation {

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as offline here. A
        // network that exists but is not connected also gives false.
        return info != null && info.isConnected();
    }

    public static void ShowAlertDialogue(Context context, String title, String message, boolean cancelable, int icon) {
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setIcon(icon).setPositiveButton("OK", null).show();
    }
}
