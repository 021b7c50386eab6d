/*
 * An Android service that accepts no binding: onBind returns null, so it can only be started.
 */
package com.drarerel.findmyfriends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ContinuousLocationUpdateService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
