// Stand-in for the vivo splash ad: a solid area with a Skip button, shown for five seconds.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /**
     * adParams is ignored here, whereas the SDK requests its ad for the position set in adParams.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * This loadAd builds the view locally on the main looper instead of fetching an ad over the
     * network as the SDK does.
     */
    public void loadAd() {
        handler.post(() -> {
            if (activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
                listener.onAdFailed(new VivoAdError(402, "no network"));
                return;
            }
            LinearLayout ad = new LinearLayout(activity) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (!destroyed) {
                        listener.onAdShow();
                        handler.postDelayed(listener::onAdTimeOver, 5000);
                    }
                }
            };
            ad.setBackgroundColor(Color.BLUE);
            ad.setOnClickListener(v -> {
                if (!destroyed) listener.onAdClick();
            });
            Button skip = new Button(activity);
            skip.setText("Skip");
            skip.setBackgroundColor(Color.YELLOW);
            skip.setOnClickListener(v -> {
                handler.removeCallbacksAndMessages(null);
                if (!destroyed) listener.onAdSkip();
            });
            ad.addView(skip);
            listener.onAdReady(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
