/*
 * Shows a placeholder layout and, every time it resumes, starts the ConversationList activity on
 * top of itself.
 */
package com.valnorel.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vtalk.android.app.R;
import com.valnorel.android.msg.ui.ConversationList;

public class ChatMiddleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_middle_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because this runs in onResume, coming back to this screen opens the list again.
        Intent listIntent = new Intent(this, ConversationList.class);
        startActivity(listIntent);
    }
}
