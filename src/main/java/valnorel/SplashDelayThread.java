/*
 * Background thread that keeps the splash screen up for a set time, then opens
 * CodecLicense.MAIN_ACTIVITY from the application context and finishes the splash.
 */
package valnorel;

import android.content.Intent;

import com.valnorel.android.ui.SplashScreen;

public class SplashDelayThread extends Thread
{

    public SplashDelayThread(SplashScreen splashscreen, int i)
    {
        screen = splashscreen;
        delayMillis = i;
    }

    @Override
    public void run()
    {
        int i = 0;
        try
        {
            // Sleeps in 100 ms steps, so the wait rounds up to a multiple of 100. A delay of 250
            // sleeps three times (300 ms), and 0 or less skips sleeping.
            while (i < delayMillis)
            {
                sleep(100L);
                i += 100;
            }
        }
        catch (InterruptedException interruptedexception)
        {
            return;
        }
        finally
        {
            // The main screen is opened whether or not the wait was interrupted
            Intent intent = new Intent(screen.getApplicationContext(), CodecLicense.MAIN_ACTIVITY);
            intent.addFlags(0x10000000);
            screen.startActivity(intent);
            screen.finish();
        }
    }

    final int delayMillis;
    final SplashScreen screen;
}
