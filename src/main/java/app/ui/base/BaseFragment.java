/*
 * Base fragment that binds a layout to its ViewModel, sets itself up once per instance and
 * forwards user feedback to the hosting BaseActivity. onCreate injects dependencies and fetches
 * the view model, onCreateView inflates and binds only the first time, and onViewCreated runs
 * setUpView, setUpListeners and onDataReady once. The toast, alert, loading, keyboard and language
 * helpers all delegate to the activity captured in onAttach. observeViewModel routes the view
 * model's events to those helpers the same way the activity does.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public ViewModelProvider.Factory viewModelFactory;
    public AppPreferences preferences;

    private View rootView;
    private T binding;
    private V viewModel;
    /**
     * Set in onAttach only when the host is a BaseActivity and cleared in onDetach; every
     * delegating helper except hideKeyboard assumes it is set.
     */
    private BaseActivity baseActivity;
    /**
     * Survives view re-creation, so setup runs once per fragment instance rather than once per
     * view.
     */
    private boolean viewSetUp = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        // Fetched here, before any view exists, so that initBinding can bind it in onCreateView.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and cached. A later onCreateView, for example when returning from
        // the back stack, returns the same view without re-inflating it or adding another
        // back-press callback.
        if (rootView == null) {
            initBinding(inflater, container);
            setRetainInstance(shouldRetainInstance());
            setUpBackPressCallback();
        }
        return rootView;
    }

    private void initBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        binding.setLifecycleOwner(this);
        binding.setVariable(getBindingVariableId(), viewModel);
        binding.executePendingBindings();
    }

    public boolean shouldRetainInstance() {
        return false;
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        viewModel = getViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded by viewSetUp so a re-created view does not re-run setup or re-fetch data. For
        // example, navigating back here calls onViewCreated again but skips all three calls.
        if (!viewSetUp) {
            setUpView();
            setUpListeners();
            onDataReady();
            viewSetUp = true;
        }
    }

    protected abstract void setUpListeners();

    /**
     * Used to load from start the data or any other data fetching/loading
     */
    protected void onDataReady() {

    }

    protected BaseActivity getBaseActivity() {
        return baseActivity;
    }

    protected void showToast(String message) {
        baseActivity.showToast(message);
    }

    protected void showErrorRes(int resId) {
        baseActivity.showToastRes(resId);
    }

    protected void showAlertRes(int resId) {
        baseActivity.showAlertRes(resId);
    }

    protected void showAlert(String message) {
        baseActivity.showAlert(message);
    }

    protected void showNoInternet() {
        baseActivity.showNoInternet();
    }

    protected void showTryAgainError() {
        baseActivity.showTryAgainError();
    }

    private void setUpBackPressCallback() {
        // The enabled state is read once from isBackCallbackEnabled when the view is first
        // created; changing what that method returns later has no effect on this callback.
        OnBackPressedCallback callback = new OnBackPressedCallback(isBackCallbackEnabled()) {
            @Override
            public void handleOnBackPressed() {
                BaseFragment.this.onBackPressed();
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher routes back presses
        // here only while the fragment is started and drops the callback when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    protected void onBackPressed() {
    }

    protected void handleDataError(DataSource dataSource) {
        // API_FAIL toasts the result's message, ERROR shows the try-again toast, NO_INTERNET shows
        // the banner, and other statuses do nothing.
        if (dataSource.status == DataSource.Status.API_FAIL) {
            this.showToast(dataSource.message);
        } else if (dataSource.status == DataSource.Status.ERROR) {
            this.showTryAgainError();
        } else if (dataSource.status == DataSource.Status.NO_INTERNET) {
            this.showNoInternet();
        }
    }

    public void updateStatusView(DataSource dataSource) {
        DataSource.Status status = dataSource.status;
        // Same mapping as BaseActivity.updateStatusView: ERROR, NO_DATA and API_FAIL set
        // DataStatus.NO_DATA, NO_INTERNET sets DataStatus.NO_INTERNET, and other statuses leave
        // the code unchanged.
        if (status == DataSource.Status.ERROR || status == DataSource.Status.NO_DATA
                || status == DataSource.Status.API_FAIL) {
            getViewModel().setErrorCode(DataStatus.NO_DATA);
        } else if (status == DataSource.Status.NO_INTERNET) {
            getViewModel().setErrorCode(DataStatus.NO_INTERNET);
        }
    }

    /**
     * Provide if needed to override back button logic
     *
     * @return true if back presses should go to {@link #onBackPressed()}
     */
    public boolean isBackCallbackEnabled() {
        // Defaults to false, so back presses go to the activity's normal handling unless a
        // subclass opts in.
        return false;
    }

    /**
     * Where we prepare root view, layout id must be returned
     *
     * @return layout resource id
     */
    public abstract int getLayoutId();

    @Override
    public void onDetach() {
        // Dropping the reference stops the fragment from holding a finished activity; the
        // delegating helpers must not be called after this point.
        baseActivity = null;
        super.onDetach();
    }

    protected T getBinding() {
        return binding;
    }

    /**
     * Used to set up views
     */
    protected abstract void setUpView();

    protected void hideKeyboard() {
        // The only delegate that checks for a missing activity, doing nothing when the fragment is
        // detached.
        if (baseActivity != null) baseActivity.hideKeyboard();
    }

    protected void dismissProgressDialog() {
        baseActivity.dismissProgressDialog();
    }

    protected void showLoading() {
        baseActivity.showLoading();
    }

    /**
     * Each observer uses the fragment itself as its lifecycle owner, so it stays subscribed across
     * view re-creation and stops when the fragment is destroyed.
     */
    protected void observeViewModel() {
        observeMessages();
        observeLoading();
        observeHideKeyboardEvent();
        observeLogout();
    }

    private void observeHideKeyboardEvent() {
        getViewModel().getHideKeyboardEvent().observe(this, ignored -> hideKeyboard());
    }

    private void observeLoading() {
        getViewModel().getLoadingState().observeLoading(this, isLoading -> {
            // true shows a fresh loading dialog through the activity, and false dismisses the
            // current one.
            if (isLoading) {
                showLoading();
            } else {
                dismissProgressDialog();
            }
        });
    }

    private void observeLogout() {
        getViewModel().getLogoutEvent().observe(this, ignored -> {
            // Clears stored preferences, then starts the splash screen from the hosting activity.
            preferences.clearPreferences();
            SplashActivity.start(baseActivity);
        });
    }

    private void observeMessages() {
        getViewModel().getMessages().observeMessage(this, message -> {
            //Is toast ?
            if (message.getType() == 1) {
                if (message.getResId() == -1) {
                    showToast(message.getText());
                } else {
                    showErrorRes(message.getResId());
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

    public abstract V getViewModel();

    public void applyLanguage(String language) {
        baseActivity.setLanguage(language);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other kind of host leaves baseActivity null.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    public abstract int getBindingVariableId();
}
