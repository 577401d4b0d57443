/*
 * Base activity that wires data binding, injected dependencies and ViewModel-driven UI events for
 * its subclasses. onCreate runs a fixed sequence: injection, binding setup, setUpView,
 * onViewReady, then onDataReady. observeViewModel subscribes to the ViewModel's message, loading,
 * hide-keyboard and logout events and routes each one to the toast, alert, progress-dialog,
 * keyboard and splash helpers here. A connectivity receiver is registered lazily on resume and
 * released on destroy, and it reports to the empty onNetworkConnected and onNetworkDisconnected
 * hooks.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.utils.AppUtils;
import com.brisatra.direxiona_instructor.utils.ConnectivityReceiver;
import com.brisatra.direxiona_instructor.utils.DialogUtils;
import com.brisatra.direxiona_instructor.utils.KeyboardUtils;
import com.irozon.sneaker.Sneaker;

/**
 * Base Activity that provides basis methods and presets
 *
 * @param <T> The type of ViewDataBinding
 * @param <V> The viewModel that this activity will use
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends com.akexorcist.localizationactivity.ui.LocalizationActivity implements ConnectivityReceiver.ConnectivityListener {

    /**
     * Public so the injector helpers in this package can assign them; they are filled by
     * injectDependencies at the start of onCreate.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public AppPreferences preferences;
    public AppUtils networkManager;

    private T binding;
    /**
     * Set from getViewModel in setUpBinding only if it is still null; the observers call
     * getViewModel directly rather than reading this field.
     */
    private V viewModel;
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Holds the single loading dialog shown by showLoading so that it can later be dismissed.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so the public dependency fields are already set when getViewModel,
        // setUpView and the ready hooks run next.
        injectDependencies();
        setUpBinding();
        setUpView();
        onViewReady();
        onDataReady();
    }

    /**
     * Called after view binding has been set and before calling {@link #onDataReady()}, the
     * focus here is setting up the views and listeners before data fetching begins
     */
    protected void onViewReady() {

    }

    /**
     * Where the data fetching begins
     */
    protected void onDataReady() {

    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if onResume ran, and clearing its listener before unregistering
        // stops further callbacks into this activity.
        if (connectivityReceiver != null) {
            connectivityReceiver.clearListener();
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered once and kept across pause and resume; the null check prevents a second
        // registration on each resume, and only onDestroy releases it.
        if (connectivityReceiver == null) {
            connectivityReceiver = new ConnectivityReceiver();
            connectivityReceiver.setListener(this);
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private void setUpBinding() {
        // A layout id of -1 skips data binding entirely, leaving binding null, no content view set
        // and getViewModel not called here.
        if (getLayoutId() == -1)
            return;

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Reuses an already assigned view model, so this method calls getViewModel at most once.
        viewModel = viewModel == null ? getViewModel() : viewModel;
        binding.setVariable(getBindingVariableId(), viewModel);
        // Flushes bindings immediately so the views show view model values right away instead of
        // on the next frame.
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
    }

    private void injectDependencies() {
        dagger.android.AndroidInjection.inject(this);
    }

    private void observeMessages() {
        getViewModel().getMessages().observeMessage(this, message -> {
            //Is toast ?
            if (message.getType() == 1) {
                if (message.getResId() == -1) {
                    showToast(message.getText());
                } else {
                    showToastRes(message.getResId());
                }
                //Is it a alert dialog
            } else if (message.getType() == 2) {
                if (message.getResId() == -1) {
                    showAlert(message.getText());
                } else {
                    showAlertRes(message.getResId());
                }
            }
        });
    }

    private void observeLoading() {
        getViewModel().getLoadingState().observeLoading(this, isLoading -> {
            // true shows a fresh loading dialog, and false dismisses the current one.
            if (isLoading) {
                showLoading();
            } else {
                dismissProgressDialog();
            }
        });
    }

    private void observeHideKeyboardEvent() {
        getViewModel().getHideKeyboardEvent().observe(this, ignored -> hideKeyboard());
    }

    private void observeLogout() {
        getViewModel().getLogoutEvent().observe(this, ignored -> {
            // Preferences are cleared before the splash screen starts, so the next screen reads
            // cleared preferences.
            preferences.clearPreferences();
            SplashActivity.start(this);
        });
    }

    public void updateStatusView(DataSource dataSource) {
        DataSource.Status status = dataSource.status;
        // Maps load results to error codes: ERROR, NO_DATA and API_FAIL all become
        // DataStatus.NO_DATA, NO_INTERNET becomes DataStatus.NO_INTERNET, and any other status
        // leaves the error code untouched. For example, an API_FAIL result shows the same no-data
        // state as an empty result.
        if (status == DataSource.Status.ERROR || status == DataSource.Status.NO_DATA
                || status == DataSource.Status.API_FAIL) {
            getViewModel().setErrorCode(DataStatus.NO_DATA);
        } else if (status == DataSource.Status.NO_INTERNET) {
            getViewModel().setErrorCode(DataStatus.NO_INTERNET);
        }
    }

    /**
     * Child should provide to bind the viewModel to this activity, Usually just to the dataBinding
     *
     * @return variable id
     */
    public abstract int getBindingVariableId();

    /**
     * Layout Id of current activity
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    public T getBinding() {
        return binding;
    }

    /**
     * ViewModel of this activity
     *
     * @return view model
     */
    public abstract V getViewModel();

    /**
     * Called when view model should observe to its live data
     */
    public void observeViewModel() {
        // Each observer uses this activity as its lifecycle owner, so delivery stops once the
        // activity is destroyed.
        observeMessages();
        observeLoading();
        observeHideKeyboardEvent();
        observeLogout();
    }

    /**
     * Called from onCreate after binding is complete
     */
    protected abstract void setUpView();


    public void showToast(final String message) {
        // A null or empty message falls back to the generic error string, so a toast is never
        // blank.
        Toast.makeText(this, message == null || message.isEmpty() ? getString(R.string.some_error)
                : message, Toast.LENGTH_LONG).show();
    }

    public void showToastRes(final int resId) {
        showToast(getString(resId));
    }

    public void applyLanguage(String language) {
        setLanguage(language);
    }

    public void showAlert(final String message) {
        // Uses the same null-or-empty fallback to the generic error string as showToast.
        DialogUtils.showAlertDialog(this, message == null || message.isEmpty() ?
                getString(R.string.some_error) : message);
    }

    public void showAlertRes(final int resId) {
        showAlert(getString(resId));
    }

    public void showNoInternet() {
        Sneaker sneaker = Sneaker.with(this);
        // Shows Sneaker's error style with the no-internet string read from application resources.
        sneaker.setMessage(getApplicationContext().getResources().getString(R.string.no_internet));
        sneaker.sneakError();
    }

    public void showTryAgainError() {
        showToast(getResources().getString(R.string.try_again));
    }

    public void showLoading() {
        // Dismisses any open dialog first, since assigning a new one would otherwise drop the only
        // reference to the old one.
        dismissProgressDialog();
        progressDialog = DialogUtils.showLoadingDialog(this);
    }

    public void dismissProgressDialog() {
        DialogUtils.dismissLoadingDialog(progressDialog, this);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void onNetworkConnected() {
    }

    @Override
    public void onNetworkDisconnected() {
    }

    protected void handleDataError(DataSource dataSource) {
        // Unlike updateStatusView, this shows feedback to the user. API_FAIL toasts the result's
        // message (or the generic error if that message is empty), ERROR shows the try-again
        // toast, NO_INTERNET shows the error banner, and other statuses show nothing.
        if (dataSource.status == DataSource.Status.API_FAIL) showToast(dataSource.message);
        else if (dataSource.status == DataSource.Status.ERROR) showTryAgainError();
        else if (dataSource.status == DataSource.Status.NO_INTERNET) showNoInternet();
    }
}
