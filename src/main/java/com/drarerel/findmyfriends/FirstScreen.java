/*
 * An empty activity that StartUpTest expects once isLoggedIn is false.
 */
package com.drarerel.findmyfriends;

import android.support.v7.app.AppCompatActivity;

public class FirstScreen extends AppCompatActivity {
}
