/*
 * Receives broadcasts and, when an intent carries extras, checks connectivity through
 * NetworkUtils.isConnected. If the device is offline it shows an error alert that cannot be
 * dismissed by back or outside taps. Pressing OK runs the check again before closing, so a fresh
 * alert appears on each press while the device stays offline.
 */
package com.telrorio.myphotophonedialer;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class NetworkReceiver extends BroadcastReceiver {
    public void checkConnection(Context context){
        boolean isConnected = NetworkUtils.isConnected(context);
        if (!isConnected){
            showAlert(context, "Error", "No Internet Connection Please Try Again....!!");
        }
    }

    public void showAlert(final Context context, String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message).setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The check runs before cancel(), so a new alert is shown before the
                        // current one is dismissed.
                        checkConnection(context);
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.show();
    }
    @Override
    public void onReceive(Context context, Intent intent) {


        // Intents without extras are ignored, so no check runs for them.
        if (intent.getExtras() != null){
            checkConnection(context);
        }
    }
}
