package com.brisatra.direxiona_instructor.ui.more.about_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;

import app.databinding2.AboutAppBinding;
import app.ui.base.BaseActivity;

/**
 * Shows the about text from the app settings as HTML and opens the social links of the icons.
 */
public class AboutAppActivity extends BaseActivity<AboutAppBinding, AboutAppViewModel> {

    private AboutAppViewModel viewModel;

    public static void launch(Activity activity, String aboutUs) {
        Intent intent = new Intent(activity, AboutAppActivity.class);
        intent.putExtra("aboutUs", aboutUs);
        activity.startActivity(intent);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbar.toolbarTitle.setText(getResources().getString(R.string.about_app));
    }

    @Override
    protected void onViewReady() {
        setupToolbar();
        String aboutUs = getIntent().getStringExtra("aboutUs");
        getBinding().htmlContent.setHtml(aboutUs);
    }

    @Override
    protected void onDataReady() {
        getViewModel().getLinkEvent().observe(this, resId -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(resId))));
        });
    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutAppViewModel.class);
        getBinding().setPresenter(getViewModel());
        observeViewModel();
    }

    @Override
    public AboutAppViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
    }
}
