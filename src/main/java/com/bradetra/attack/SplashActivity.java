/*
 * Shows a portrait splash ad at launch and then hands off to the Unity game screen. onCreate sets
 * up the union SDK, the ad SDK and analytics. It then calls initView, which finds the ad
 * container, and loadAd, which builds the parameters and requests the ad. The listener callbacks
 * do the rest: they place the returned view in the container when it is ready, and call
 * goToMainActivity on failure, skip or time-over. The isForceMain flag is set in onPause and read
 * in onResume, so any return to this screen after leaving it jumps straight to the game.
 */
package com.bradetra.attack;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hn.fzhz.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Launch screen that shows one splash ad, then opens UnityPlayerActivity on failure, skip,
 * time-over or return.
 */
public class SplashActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";
    private UnifiedVivoSplashAd splashAd;
    private ViewGroup mContainerView;

    private View adView;
    private AdParams adParams;
    /**
     * Becomes true once the activity has paused, so the next onResume forwards to the game instead
     * of waiting for an ad callback. It starts false, so the first resume after onCreate leaves
     * the ad in place.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutRes = getLayoutRes();
        if (layoutRes != 0) {
            // The layout must be set before initView, because findViewById looks up the ad
            // container inside it.
            setContentView(layoutRes);
        }
        // SDK setup is started before initView, so the ad manager's init call comes before loadAd
        // requests a splash ad.
        initSDK(getApplication());

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", 1, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        initView();
    }


    /**
     * 初始化SDK
     */
    public void initSDK(Application application) {
        VivoConfigInfo info = new VivoConfigInfo();
        info.setPassPrivacy(false);
        VivoUnionSDK.initSdk(application, "YOUR_VIVO_APP_ID",false);


        // Handed to the ad config; it allows wifi-state, phone-state, external-write and location
        // use, while returning null for the IMEI and the location.
        VCustomController controller = new VCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }

            @Override
            public String getImei() {
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return true;
            }

            @Override
            public VLocation getLocation() {
                return null;
            }

            @Override
            public boolean isCanUseLocation() {
                return true;
            }
        };

        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(controller)
                .build();

        /**
         * 广告SDK初始化
         */
        VivoAdManager.getInstance().init(getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                // suceess 表示vivo移动广告SDK初始化成功
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError error) {
                Log.e("SDKInit", "failed: " + error.toString());
            }
        });
    }
    private void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }


    protected void loadAd() {
        // Destroys any earlier ad before replacing the field, so a repeated call does not leave
        // the old instance alive.
        if (splashAd != null) {
            splashAd.destroy();
        }
            // Rebuilds adParams on every load; the constructor below reads that field, so this
            // call must come first.
            initPortraitParams();

        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            // Keeps the view so showAd can insert it and the skip or time-over callbacks can
            // remove it later.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // The teardown runs only if onAdReady supplied a view; the navigation below runs
            // either way.
            if(adView != null){
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // Same teardown as onAdSkip, so a view is removed only if one was shown.
            if(adView != null){
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }
    };


    protected void showAd() {
        if(adView != null){
            mContainerView.setVisibility(View.VISIBLE);
            // Clears the container first, so only the current ad view is inside it.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(isForceMain){
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so pressing back in the game does not return
        // here. The listener exits and the resume path all end through this method.
        finish();
    }

    /**
     * Does not call super, so the back key is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad object when the activity ends, including after goToMainActivity calls
        // finish.
        if(splashAd != null){
            splashAd.destroy();
        }
    }

    private void initPortraitParams(){
        AdParams.Builder splashBuilder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // The fetch timeout is 4000, and the orientation below is portrait to match this screen.
        splashBuilder.setFetchTimeout(4000);
        splashBuilder.setAppTitle(" ");
        splashBuilder.setAppDesc("娱乐休闲首选游戏");
        splashBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        splashBuilder.setSplashOrientation(Configuration.ORIENTATION_PORTRAIT);
        adParams = splashBuilder.build();
    }



    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
