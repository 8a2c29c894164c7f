/*
 * Hosts the chat fragment in the activity's content view. The fragment is added only on first
 * creation, because a restored activity gets its fragment back from the saved state.
 */
package com.fensanix.sdk.ui.chat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class JivoChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new JivoChatFragment()).commit();
        }
    }
}
