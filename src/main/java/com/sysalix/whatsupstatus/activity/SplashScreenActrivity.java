package com.sysalix.whatsupstatus.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sysalix.whatsupstatus.R;

public class SplashScreenActrivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before the tab screen opens: 4000 ms is 4 seconds.
     */
    private static int SPLASH_TIME_OUT = 4000;


    TextView txttitle;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscrn);

        txttitle = findViewById(R.id.txttitle);
        // The font must exist under assets with exactly this name, or createFromAsset throws
        // during startup.
        Typeface fontTitle = Typeface.createFromAsset(getAssets(), "responseDEMO.otf");
        txttitle.setTypeface(fontTitle);

        // Runs on the main thread after the delay. Finishing after the start keeps the splash off
        // the back stack, so Back from the tabs does not return here.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(SplashScreenActrivity.this, TablayouActivity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Back during the delay must not open the tab screen after the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
