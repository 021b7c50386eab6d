/*
 * An empty activity that StartUpTest expects when logged in and isFirstTime is false.
 */
package com.drarerel.findmyfriends;

import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
