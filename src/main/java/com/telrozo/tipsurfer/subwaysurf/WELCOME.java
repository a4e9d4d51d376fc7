/*
 * Shows the welcome layout and opens the GUIDE screen when its button is tapped. WELCOME is not
 * finished, so it stays underneath GUIDE, and Back from GUIDE returns here.
 */
package com.telrozo.tipsurfer.subwaysurf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Screen after the splash, opening the GUIDE menu.
 */
public class WELCOME extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        Button guideButton = findViewById(R.id.button);
        guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WELCOME.this is needed because a bare this would be the anonymous listener, not
                // a Context.
                startActivity(new Intent(WELCOME.this, GUIDE.class));
            }
        });
    }
}
