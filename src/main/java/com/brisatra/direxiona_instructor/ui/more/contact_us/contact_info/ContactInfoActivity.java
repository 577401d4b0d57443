/*
 * Contact screen offering a phone dial, an email chooser, a button that opens the chat screen and
 * a login entry. setUpView creates and binds a view model that has no state of its own.
 * onViewReady reads the fromLogin extra, sets up the toolbar and wires the click handlers. When
 * opened with fromLogin true, back goes to the home screen instead of finishing normally.
 */
package com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;

import app.databinding2.BaseContactInfoBinding;
import app.ui.base.BaseActivity;

public class ContactInfoActivity
        extends BaseActivity<BaseContactInfoBinding, ContactInfoViewModel> {

    private ContactInfoViewModel viewModel;
    /**
     * False from the constructor; readIntentExtras overwrites it only when the intent has extras.
     */
    private boolean fromLogin;

    public ContactInfoActivity() {
        this.fromLogin = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_info;
    }

    @Override
    public ContactInfoViewModel getViewModel() {
        return viewModel;
    }

    // data binding variable id of the view model
    @Override
    public int getBindingVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected void setUpView() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ContactInfoViewModel.class);
        getBinding().setViewModel(getViewModel());
        observeViewModel();
    }

    @Override
    protected void onViewReady() {
        readIntentExtras();
        setupToolbar();

        getBinding().phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL fills in the number in the dialer without placing the call.
                Intent intent = new Intent(android.content.Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:01000000000"));
                startActivity(intent);
            }
        });

        getBinding().emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a mailto URI narrows the choice to email apps. The recipient
                // goes in EXTRA_EMAIL as a one-element array.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"operations@company.example"});
                startActivity(Intent.createChooser(email, "Send Email"));
            }
        });

        getBinding().guestLayout.setVisibility(View.GONE);

        // The sign-up button is reused as the entry to the chat screen.
        getBinding().signUpButton.setText(R.string.chat_with_representative);
        getBinding().signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat without extras, so back from there returns here.
                ContactUsActivity.start(ContactInfoActivity.this);
            }
        });

        getBinding().loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogInActivity.start(ContactInfoActivity.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (fromLogin) {
            HomeActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        setTitle("");
        getBinding().toolbar.backButton.setOnClickListener(view -> onBackPressed());
        getBinding().toolbar.titleText.setText(getResources().getString(R.string.contact_us));
    }

    private void readIntentExtras() {
        // With no extras at all, fromLogin keeps its constructor value of false.
        if (getIntent().getExtras() != null) {
            fromLogin = getIntent().getBooleanExtra("fromLogin", false);
        }
    }

    /**
     * Callers choose the back behaviour through fromLogin.
     */
    public static void start(Activity from, boolean fromLogin) {
        Intent intent = new Intent(from, ContactInfoActivity.class);
        intent.putExtra("fromLogin", fromLogin);
        from.startActivity(intent);
    }
}
