/*
 * Shows a splash screen for about two seconds, starts ContinuousLocationUpdateService and loads a
 * full-screen interstitial ad. A background thread then reads login flags from shared preferences
 * and opens one of three screens: ReadMe, MainActivity or FirstScreen. It shows the ad and closes
 * the splash. If the user leaves before the delay ends, onPause finishes the activity and the
 * thread opens nothing.
 */
package com.drarerel.findmyfriends;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class StartUp extends AppCompatActivity {
    private static final String IS_PREMIUM_USER = "PREMIUM USER";
    InterstitialAd mInterstitialAd;
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    boolean ispremium;
    DevicePolicyManager devicePolicyManager;
    ComponentName demoDeviceAdmin;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        // The "trackmyfamily" preferences hold the isFirstTime and isLoggedIn flags that the
        // routing thread reads.
        sharedPreferences = getSharedPreferences("trackmyfamily", MODE_PRIVATE);
        startService(new Intent(this, ContinuousLocationUpdateService.class));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequest);
        // The wait runs on a worker thread so the splash layout stays visible and responsive
        // during the two-second delay.
        Thread th = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Returns without navigating when onPause has already finished this activity.
                    if (isFinishing()) return;
                    boolean isLoggedIn = sharedPreferences.getBoolean("isLoggedIn", false);
                    // A missing flag counts as true, so a fresh install goes to ReadMe; this test
                    // comes before isLoggedIn, so a first run wins over a saved login.
                    boolean firsttime = sharedPreferences.getBoolean("isFirstTime", true);
                    if (firsttime) {
                        startActivity(new Intent(StartUp.this, ReadMe.class).putExtra("type", "startup"));
                        // The ad must be shown from the UI thread, not from this worker thread.
                        StartUp.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                            }
                        });
                    } else if (isLoggedIn) {
                        startActivity(new Intent(StartUp.this, MainActivity.class));
                        StartUp.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                            }
                        });
                    } else {
                        startActivity(new Intent(StartUp.this, FirstScreen.class));
                        StartUp.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mInterstitialAd.show();
                            }
                        });
                    }
                    // Finishing the splash keeps it out of the back stack.
                    StartUp.this.finish();
                }
            }
        };
        th.start();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the splash early ends it, which makes the isFinishing check skip navigation.
        finish();
    }
    static final int ACTIVATION_REQUEST = 40;
}
