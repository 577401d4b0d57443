/*
 * Splash screen. On first launch it applies the system language; it then animates the logo and,
 * after 2000 ms, opens the home screen when the user is logged in and the login screen otherwise.
 * The delayed navigation is posted to a Handler and removed in onDestroy, so it does not run after
 * the activity is destroyed. AppPreferences must be injected into its field before onViewReady
 * reads it.
 */
package com.brisatra.direxiona_instructor.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;

import app.databinding2.BaseLogoBinding;
import app.ui.base.BaseActivity;

import java.util.Locale;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<BaseLogoBinding, SplashViewModel> {

    private SplashViewModel viewModel;
    /**
     * Set from outside by SplashActivityMembersInjector; the field is package-visible so that it
     * can be assigned there.
     */
    @Inject
    AppPreferences appPreferences;
    private Handler handler;
    private Runnable navigateRunnable;

    public static void start(Context context) {
        Intent starter = new Intent(context, SplashActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a Context that is not an activity.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SplashViewModel.class);
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        setFirstTimeLanguage();
        animateLogo();
        scheduleNavigation();
    }

    private void setFirstTimeLanguage() {
        // Runs only on first launch; the flag is cleared right after, so the system language is
        // applied once.
        if (appPreferences.isFirstTime()) {
            // Reads the first locale of the system configuration from Resources.getSystem(), not
            // from this activity's own resources.
            Locale current = androidx.core.os.ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
            String lang = current.getLanguage();
            applyLanguage(lang);
            appPreferences.setFirstTime(false);
        }
    }

    private void scheduleNavigation() {
        // A Handler built with no argument uses the current thread's Looper, here the main thread,
        // so navigateToNext runs on the UI thread.
        handler = new Handler();
        navigateRunnable = () -> navigateToNext();
        handler.postDelayed(navigateRunnable, 2000L);
    }

    private void animateLogo() {
        Animation topAnimation = AnimationUtils.loadAnimation(this, R.anim.top_animation);
        getBinding().logoContainer.setAnimation(topAnimation);
    }

    private void navigateToNext() {
        if (appPreferences.isLoggedIn())
            openHome();
        else
            openLogin();
    }

    private void openHome() {
        HomeActivity.start(this);
    }

    private void openLogin() {
        LogInActivity.start(this);
    }

    @Override
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getBindingVariableId() {
        return 7;
    }

    @Override
    protected void onDestroy() {
        // Both fields are still null if onViewReady never ran, hence the check before removing the
        // callback.
        if (handler != null && navigateRunnable != null)
            handler.removeCallbacks(navigateRunnable);
        super.onDestroy();
    }

}
