/*
 * Builds and holds the app's object graph with Dagger. initialize chains providers from the
 * application Context through SharedPreferences, AppPreferences, an OkHttp client and Retrofit to
 * service interfaces, repositories and view models. It then puts the view-model providers in a
 * class-keyed map behind one cached ViewModelFactory. inject(MyApplication) gives the application
 * a DispatchingAndroidInjector whose class map sends each listed activity, fragment and the
 * messaging service to its own subcomponent builder. Each subcomponent's inject reads the
 * component's cached providers when it runs, so all screens share one ViewModelFactory, one
 * AppPreferences and one AppUtils. The only way to get an instance is builder(), which needs an
 * application and a Context before build.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.brisatra.direxiona_instructor.app.MyApplication;
import com.brisatra.direxiona_instructor.app.MyApplicationMembersInjector;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.remote.AuthServices;
import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService;
import com.brisatra.direxiona_instructor.data.service.MyFirebaseMessagingService_MembersInjector;
import com.brisatra.direxiona_instructor.data.remote.CarsServices;
import com.brisatra.direxiona_instructor.data.remote.GeneralServices;
import com.brisatra.direxiona_instructor.data.remote.MessagesServices;
import com.brisatra.direxiona_instructor.data.remote.PlacesServices;
import com.brisatra.direxiona_instructor.data.remote.RequestsServices;
import com.brisatra.direxiona_instructor.data.remote.WalletServices;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository;
import com.brisatra.direxiona_instructor.data.repo.AuthRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository;
import com.brisatra.direxiona_instructor.data.repo.CarsRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository;
import com.brisatra.direxiona_instructor.data.repo.GeneralRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.MessagesRepository;
import com.brisatra.direxiona_instructor.data.repo.MessagesRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository;
import com.brisatra.direxiona_instructor.data.repo.PlacesRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository;
import com.brisatra.direxiona_instructor.data.repo.RequestsRepository_Factory;
import com.brisatra.direxiona_instructor.data.repo.WalletRepository;
import com.brisatra.direxiona_instructor.data.repo.WalletRepository_Factory;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingActivity;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingMembersInjector;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingViewModel;
import com.brisatra.direxiona_instructor.ui.auth.account_pending.AccountPendingViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedActivity;
import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedViewModel;
import com.brisatra.direxiona_instructor.ui.auth.account_suspended.AccountSuspendedViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordActivity;
import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel;
import com.brisatra.direxiona_instructor.ui.auth.forgot_password.ForgotPasswordViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInActivity;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModel;
import com.brisatra.direxiona_instructor.ui.auth.log_in.LogInViewModelFactory;
import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordActivity;
import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel;
import com.brisatra.direxiona_instructor.ui.auth.reset_password.ResetPasswordViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpActivity;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpViewModel;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.SignUpViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstFragment;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstViewModel;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.first.SignUpFirstViewModelFactory;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondFragment;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondViewModel;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.second.SignUpSecondViewModelFactory;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdFragment;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdViewModel;
import com.brisatra.direxiona_instructor.ui.auth.sign_up.third_step.SignUpThirdViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel;
import com.brisatra.direxiona_instructor.ui.auth.verify_phone_number.VerifyPhoneNumberViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity_MembersInjector;
import com.brisatra.direxiona_instructor.ui.home.HomeViewModel;
import com.brisatra.direxiona_instructor.ui.home.HomeViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsViewModel;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsViewModelFactory;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientViewModel;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment;
import com.brisatra.direxiona_instructor.ui.more.MoreFragment_MembersInjector;
import com.brisatra.direxiona_instructor.ui.more.MoreViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppActivity;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppViewModel;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountActivity;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountViewModel;
import com.brisatra.direxiona_instructor.ui.more.bank_account.BankAccountViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailActivity;
import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModel;
import com.brisatra.direxiona_instructor.ui.more.change_email.ChangeEmailViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailActivity;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailViewModel;
import com.brisatra.direxiona_instructor.ui.more.change_email.verify_email.VerifyEmailViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordActivity;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModel;
import com.brisatra.direxiona_instructor.ui.more.change_password.ChangePasswordViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberActivity;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberViewModel;
import com.brisatra.direxiona_instructor.ui.more.change_phone_number.ChangePhoneNumberViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsViewModel;
import com.brisatra.direxiona_instructor.ui.more.contact_us.ContactUsViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoActivity;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoViewModel;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModel;
import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModel;
import com.brisatra.direxiona_instructor.ui.more.my_cars.add_car.AddCarViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarActivity;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarViewModel;
import com.brisatra.direxiona_instructor.ui.more.my_cars.edit_car.EditCarViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileActivity;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileViewModel;
import com.brisatra.direxiona_instructor.ui.more.profile.ProfileViewModelFactory;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletActivity;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModel;
import com.brisatra.direxiona_instructor.ui.more.wallet.WalletViewModelFactory;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsViewModel;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsViewModelFactory;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentActivity;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentViewModel;
import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentViewModel_Factory;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModel;
import com.brisatra.direxiona_instructor.ui.shared.choose_multi_place.ChooseMultiPlaceViewModelFactory;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceActivity;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModel;
import com.brisatra.direxiona_instructor.ui.shared.choose_place.ChoosePlaceViewModelFactory;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderActivity;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderViewModel;
import com.brisatra.direxiona_instructor.ui.shared.gallery_slider.GallerySliderViewModelFactory;
import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewActivity;
import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewViewModel;
import com.brisatra.direxiona_instructor.ui.shared.web_view.WebViewViewModelFactory;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivity;
import com.brisatra.direxiona_instructor.ui.splash.SplashActivityMembersInjector;
import com.brisatra.direxiona_instructor.ui.splash.SplashViewModel;
import com.brisatra.direxiona_instructor.ui.splash.SplashViewModelFactory;
import com.brisatra.direxiona_instructor.utils.AppUtils;
import com.brisatra.direxiona_instructor.utils.NetworkUtils;
import com.brisatra.direxiona_instructor.utils.viewmodel.ViewModelFactory;
import com.brisatra.direxiona_instructor.utils.viewmodel.ViewModelFactories;

import app.di.provider.AppPreferencesFactory;
import app.di.provider.AppUtilsFactory;
import app.di.provider.AuthServicesFactory;
import app.di.provider.CarsServicesFactory;
import app.di.provider.EditorFactory;
import app.di.provider.GeneralServicesFactory;
import app.di.provider.HelperFactory;
import app.di.provider.HelperModule;
import app.di.provider.HttpModule;
import app.di.provider.InterceptorFactory;
import app.di.provider.MessagesServicesFactory;
import app.di.provider.NetworkUtilsFactory;
import app.di.provider.OkHttpClientFactory;
import app.di.provider.PlacesServicesFactory;
import app.di.provider.PreferencesModule;
import app.di.provider.RequestsServicesFactory;
import app.di.provider.RetrofitFactory;
import app.di.provider.RetrofitModule;
import app.di.provider.ServicesModule;
import app.di.provider.SharedPreferencesFactory;
import app.di.provider.UtilsModule;
import app.di.provider.WalletServicesFactory;

import app.injection.AboutAppActivitySubcomponent;
import app.injection.AccountPendingActivitySubcomponent;
import app.injection.AccountSuspendedActivitySubcomponent;
import app.injection.AddCarActivitySubcomponent;
import app.injection.BankAccountActivitySubcomponent;
import app.injection.ChangeEmailActivitySubcomponent;
import app.injection.ChangePasswordActivitySubcomponent;
import app.injection.ChangePhoneNumberActivitySubcomponent;
import app.injection.ChatWithClientActivitySubcomponent;
import app.injection.ChooseMultiPlaceActivitySubcomponent;
import app.injection.ChoosePlaceActivitySubcomponent;
import app.injection.ContactInfoActivitySubcomponent;
import app.injection.ContactUsActivitySubcomponent;
import app.injection.EditCarActivitySubcomponent;
import app.injection.EndedSessionsActivitySubcomponent;
import app.injection.FirstFragmentSubcomponent;
import app.injection.ForgotPasswordActivitySubcomponent;
import app.injection.FourthFragmentSubcomponent;
import app.injection.GallerySliderActivitySubcomponent;
import app.injection.HomeActivitySubcomponent;
import app.injection.LogInActivitySubcomponent;
import app.injection.MoreFragmentSubcomponent;
import app.injection.MyCarsActivitySubcomponent;
import app.injection.MyFirebaseMessagingServiceSubcomponent;
import app.injection.PendingRequestsActivitySubcomponent;
import app.injection.ProfileActivitySubcomponent;
import app.injection.ResetPasswordActivitySubcomponent;
import app.injection.SecondFragmentSubcomponent;
import app.injection.SignUpActivitySubcomponent;
import app.injection.SignUpGroupFragmentSubcomponent;
import app.injection.SignUpHandlerFragmentSubcomponent;
import app.injection.SignUpItemFragmentSubcomponent;
import app.injection.SplashActivitySubcomponent;
import app.injection.SubmitSessionContentActivitySubcomponent;
import app.injection.ThirdFragmentSubcomponent;
import app.injection.VerifyEmailActivitySubcomponent;
import app.injection.VerifyPhoneNumberActivitySubcomponent;
import app.injection.WalletActivitySubcomponent;
import app.injection.WebViewActivitySubcomponent;

import app.ui.base.ActivityMembersInjector;
import app.ui.base.FragmentMembersInjector;
import app.ui.home.HomeFragment;
import app.ui.messages.MessagesFragment;
import app.ui.messages.MessagesViewModel;
import app.ui.messages.MessagesViewModel_Factory;
import app.ui.requests.RequestsTabsFragment;
import app.ui.requests.RequestsTabsViewModel;
import app.ui.requests.RequestsTabsViewModel_Factory;
import app.requests.list.RequestsListFragment;
import app.requests.list.RequestsViewModel;
import app.requests.list.RequestsViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each field of this builder-provider kind returns a brand-new subcomponent builder on every
   * get() and caches nothing. DispatchingAndroidInjector asks for a builder each time it injects
   * an instance, so every activity, fragment or service object gets its own short-lived
   * subcomponent.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private Provider<ChoosePlaceActivitySubcomponent.Builder> choosePlaceActivitySubcomponentBuilderProvider;

  private Provider<ChooseMultiPlaceActivitySubcomponent.Builder> chooseMultiPlaceActivitySubcomponentBuilderProvider;

  private Provider<LogInActivitySubcomponent.Builder> logInActivitySubcomponentBuilderProvider;

  private Provider<VerifyPhoneNumberActivitySubcomponent.Builder> verifyPhoneNumberActivitySubcomponentBuilderProvider;

  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private Provider<ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;

  private Provider<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<AccountPendingActivitySubcomponent.Builder> accountPendingActivitySubcomponentBuilderProvider;

  private Provider<AccountSuspendedActivitySubcomponent.Builder> accountSuspendedActivitySubcomponentBuilderProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  private Provider<BankAccountActivitySubcomponent.Builder> bankAccountActivitySubcomponentBuilderProvider;

  private Provider<ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private Provider<ChangeEmailActivitySubcomponent.Builder> changeEmailActivitySubcomponentBuilderProvider;

  private Provider<VerifyEmailActivitySubcomponent.Builder> verifyEmailActivitySubcomponentBuilderProvider;

  private Provider<ChangePhoneNumberActivitySubcomponent.Builder> changePhoneNumberActivitySubcomponentBuilderProvider;

  private Provider<WalletActivitySubcomponent.Builder> walletActivitySubcomponentBuilderProvider;

  private Provider<MyCarsActivitySubcomponent.Builder> myCarsActivitySubcomponentBuilderProvider;

  private Provider<AddCarActivitySubcomponent.Builder> addCarActivitySubcomponentBuilderProvider;

  private Provider<ContactUsActivitySubcomponent.Builder> contactUsActivitySubcomponentBuilderProvider;

  private Provider<EditCarActivitySubcomponent.Builder> editCarActivitySubcomponentBuilderProvider;

  private Provider<GallerySliderActivitySubcomponent.Builder> gallerySliderActivitySubcomponentBuilderProvider;

  private Provider<EndedSessionsActivitySubcomponent.Builder> endedSessionsActivitySubcomponentBuilderProvider;

  private Provider<PendingRequestsActivitySubcomponent.Builder> pendingRequestsActivitySubcomponentBuilderProvider;

  private Provider<ChatWithClientActivitySubcomponent.Builder> chatWithClientActivitySubcomponentBuilderProvider;

  private Provider<SubmitSessionContentActivitySubcomponent.Builder> submitSessionContentActivitySubcomponentBuilderProvider;

  private Provider<AboutAppActivitySubcomponent.Builder> aboutAppActivitySubcomponentBuilderProvider;

  private Provider<ContactInfoActivitySubcomponent.Builder> contactInfoActivitySubcomponentBuilderProvider;

  /**
   * The fragment builder-provider names differ from the fragment classes they serve. This one
   * feeds HomeFragment through FirstFragmentSubcomponent, as the injector map pairs them. Check
   * that map before renaming or repointing any of these fields.
   */
  private Provider<FirstFragmentSubcomponent.Builder> sessionFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with RequestsTabsFragment, through ThirdFragmentSubcomponent.
   */
  private Provider<ThirdFragmentSubcomponent.Builder> requestsFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with MessagesFragment, through SecondFragmentSubcomponent.
   */
  private Provider<SecondFragmentSubcomponent.Builder> planFragmentSubcomponentBuilderProvider;

  /**
   * Serves MoreFragment, whose subcomponent is the only fragment one that injects an extra
   * AppPreferences field beyond the shared fragment fields.
   */
  private Provider<MoreFragmentSubcomponent.Builder> moreFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with SignUpFirstFragment, through SignUpGroupFragmentSubcomponent.
   */
  private Provider<SignUpGroupFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with SignUpSecondFragment, through
   * SignUpHandlerFragmentSubcomponent.
   */
  private Provider<SignUpHandlerFragmentSubcomponent.Builder> signUpStepFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with SignUpThirdFragment, through SignUpItemFragmentSubcomponent.
   */
  private Provider<SignUpItemFragmentSubcomponent.Builder> signUpFinalFragmentSubcomponentBuilderProvider;

  /**
   * Paired in the injector map with RequestsListFragment, through FourthFragmentSubcomponent.
   * HomeFragment is served by sessionFragmentSubcomponentBuilderProvider instead.
   */
  private Provider<FourthFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  /**
   * The one non-UI entry in the injector map. Its subcomponent injects AppPreferences and nothing
   * else.
   */
  private Provider<MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Wraps the Context given to the builder. It is the root from which SharedPreferences,
   * NetworkUtils and AppUtils are built.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Cached by DoubleCheck, so the Editor and AppPreferences are both built on the same
   * SharedPreferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * A single Editor for the component's lifetime, built from the cached SharedPreferences.
   */
  private Provider<SharedPreferences.Editor> editorProvider;

  /**
   * The most widely read provider. Every activity and fragment subcomponent, the messaging service
   * and the HTTP interceptor draw from it, and because it is cached they all receive one
   * AppPreferences instance.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Built from AppPreferences and consumed only by the OkHttp client provider.
   */
  private Provider<Interceptor> interceptorProvider;

  /**
   * Read only by the OkHttp client provider in this class. Activities get AppUtils, not this,
   * through injectNetworkManager.
   */
  private Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Declared before okHttpClientProvider but assigned after it in initialize, because
   * RetrofitFactory is handed the client provider's current value.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Needs interceptorProvider and networkUtilsProvider assigned before it. Its only reader here is
   * retrofitProvider.
   */
  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The first of seven service providers. Each is a cached service built on retrofitProvider.
   */
  private Provider<PlacesServices> placesServicesProvider;

  /**
   * Supplies a CompositeDisposable to every repository factory. It is created from the helper
   * module alone, with no other dependency.
   */
  private Provider<CompositeDisposable> helperProvider;

  /**
   * Read by six view-model providers: both place pickers, log-in, forgot-password, phone-number
   * change and the first sign-up step.
   */
  private Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * Depends only on placesRepositoryProvider, as does the multi-place provider below it.
   */
  private Provider<ChoosePlaceViewModel> choosePlaceViewModelProvider;

  private Provider<ChooseMultiPlaceViewModel> chooseMultiPlaceViewModelProvider;

  /**
   * Cached auth service. It feeds only authRepositoryProvider.
   */
  private Provider<AuthServices> authServicesProvider;

  /**
   * The most shared repository provider: thirteen view-model providers take it. It is the only
   * repository here whose factory also receives AppPreferences.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<LogInViewModel> logInViewModelProvider;

  private Provider<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  /**
   * Cached requests service behind requestsRepositoryProvider.
   */
  private Provider<RequestsServices> requestsServicesProvider;

  /**
   * Read by six view-model providers: the imported HomeViewModel, ended sessions, pending
   * requests, submit session content, app.ui.home.HomeViewModel and RequestsViewModel.
   */
  private Provider<RequestsRepository> requestsRepositoryProvider;

  /**
   * Holds the HomeViewModel imported at the top. It is built from the auth and requests
   * repositories and differs from the class in homeViewModelProvider2.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<AccountPendingViewModel> accountPendingViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Cached wallet service, used only by walletRepositoryProvider.
   */
  private Provider<WalletServices> walletServicesProvider;

  /**
   * Feeds exactly two view-model providers, bank account and wallet.
   */
  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<BankAccountViewModel> bankAccountViewModelProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

  private Provider<VerifyEmailViewModel> verifyEmailViewModelProvider;

  private Provider<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;

  private Provider<WalletViewModel> walletViewModelProvider;

  /**
   * Cached cars service behind carsRepositoryProvider.
   */
  private Provider<CarsServices> carsServicesProvider;

  /**
   * Feeds the my-cars, add-car and edit-car view-model providers and nothing else.
   */
  private Provider<CarsRepository> carsRepositoryProvider;

  private Provider<MyCarsViewModel> myCarsViewModelProvider;

  private Provider<AddCarViewModel> addCarViewModelProvider;

  private Provider<EditCarViewModel> editCarViewModelProvider;

  /**
   * Cached general service behind generalRepositoryProvider.
   */
  private Provider<GeneralServices> generalServicesProvider;

  /**
   * Read by the contact-us, ui.more ProfileViewModel and first sign-up view-model providers.
   */
  private Provider<GeneralRepository> generalRepositoryProvider;

  private Provider<ContactUsViewModel> contactUsViewModelProvider;

  private Provider<EndedSessionsViewModel> endedSessionsViewModelProvider;

  private Provider<PendingRequestsViewModel> pendingRequestsViewModelProvider;

  /**
   * Cached messages service behind messagesRepositoryProvider.
   */
  private Provider<MessagesServices> messagesServicesProvider;

  /**
   * Feeds the chat-with-client provider and messagesViewModelProvider.
   */
  private Provider<MessagesRepository> messagesRepositoryProvider;

  private Provider<ChatWithClientViewModel> chatWithClientViewModelProvider;

  private Provider<SubmitSessionContentViewModel> submitSessionContentViewModelProvider;

  /**
   * Provides app.ui.home.HomeViewModel, a separate class and a separate map key from the imported
   * HomeViewModel in homeViewModelProvider. It uses only the requests repository.
   */
  private Provider<app.ui.home.HomeViewModel> homeViewModelProvider2;

  private Provider<MessagesViewModel> messagesViewModelProvider;

  /**
   * Provides the ProfileViewModel from the ui.more package, built by MoreViewModel_Factory. It is
   * keyed apart from the imported ProfileViewModel in profileViewModelProvider.
   */
  private Provider<com.brisatra.direxiona_instructor.ui.more.ProfileViewModel> profileViewModelProvider2;

  /**
   * The one view-model provider that combines the places and general repositories.
   */
  private Provider<SignUpFirstViewModel> signUpFirstViewModelProvider;

  /**
   * Built from authRepositoryProvider alone.
   */
  private Provider<SignUpThirdViewModel> signUpThirdViewModelProvider;

  /**
   * Built from requestsRepositoryProvider alone. It is the last entry in the view-model map.
   */
  private Provider<RequestsViewModel> requestsViewModelProvider;

  /**
   * Class-to-provider map handed to the ViewModelFactory. It stores providers, not view models, so
   * building the map creates no view model.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfAndProvider;

  /**
   * One cached factory for the whole component. Every activity and fragment subcomponent injects
   * this same instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * AppUtils built from the Context and cached. Activity subcomponents pass it to
   * injectNetworkManager, while fragment subcomponents do not inject it.
   */
  private Provider<AppUtils> appUtilsProvider;

  /**
   * Builds a new injector on each call from the class-keyed map plus an empty string-keyed map, so
   * lookups go only by the injected object's class. An object whose exact class has no entry
   * cannot be injected through it. The only caller is injectMyApplication.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * The raw (Provider) casts let providers of each specific Builder type go into a map typed for
   * AndroidInjector.Factory providers. The compiler cannot check these casts, hence the
   * suppression. A builder that did not fit that type would fail only when the injector called it,
   * not here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint, 39, matches the entries below: 30 activities, 8 fragments and the push
    // service. Keep them in step when adding or removing a screen.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(39)
    .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
    .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
    .put(ChoosePlaceActivity.class, (Provider) choosePlaceActivitySubcomponentBuilderProvider)
    .put(ChooseMultiPlaceActivity.class, (Provider) chooseMultiPlaceActivitySubcomponentBuilderProvider)
    .put(LogInActivity.class, (Provider) logInActivitySubcomponentBuilderProvider)
    .put(VerifyPhoneNumberActivity.class, (Provider) verifyPhoneNumberActivitySubcomponentBuilderProvider)
    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentBuilderProvider)
    .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentBuilderProvider)
    .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
    .put(AccountPendingActivity.class, (Provider) accountPendingActivitySubcomponentBuilderProvider)
    .put(AccountSuspendedActivity.class, (Provider) accountSuspendedActivitySubcomponentBuilderProvider)
    .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
    .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
    .put(BankAccountActivity.class, (Provider) bankAccountActivitySubcomponentBuilderProvider)
    .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentBuilderProvider)
    .put(ChangeEmailActivity.class, (Provider) changeEmailActivitySubcomponentBuilderProvider)
    .put(VerifyEmailActivity.class, (Provider) verifyEmailActivitySubcomponentBuilderProvider)
    .put(ChangePhoneNumberActivity.class, (Provider) changePhoneNumberActivitySubcomponentBuilderProvider)
    .put(WalletActivity.class, (Provider) walletActivitySubcomponentBuilderProvider)
    .put(MyCarsActivity.class, (Provider) myCarsActivitySubcomponentBuilderProvider)
    .put(AddCarActivity.class, (Provider) addCarActivitySubcomponentBuilderProvider)
    .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentBuilderProvider)
    .put(EditCarActivity.class, (Provider) editCarActivitySubcomponentBuilderProvider)
    .put(GallerySliderActivity.class, (Provider) gallerySliderActivitySubcomponentBuilderProvider)
    .put(EndedSessionsActivity.class, (Provider) endedSessionsActivitySubcomponentBuilderProvider)
    .put(PendingRequestsActivity.class, (Provider) pendingRequestsActivitySubcomponentBuilderProvider)
    .put(ChatWithClientActivity.class, (Provider) chatWithClientActivitySubcomponentBuilderProvider)
    .put(SubmitSessionContentActivity.class, (Provider) submitSessionContentActivitySubcomponentBuilderProvider)
    .put(AboutAppActivity.class, (Provider) aboutAppActivitySubcomponentBuilderProvider)
    .put(ContactInfoActivity.class, (Provider) contactInfoActivitySubcomponentBuilderProvider)
    .put(HomeFragment.class, (Provider) sessionFragmentSubcomponentBuilderProvider)
    .put(RequestsTabsFragment.class, (Provider) requestsFragmentSubcomponentBuilderProvider)
    .put(MessagesFragment.class, (Provider) planFragmentSubcomponentBuilderProvider)
    .put(MoreFragment.class, (Provider) moreFragmentSubcomponentBuilderProvider)
    .put(SignUpFirstFragment.class, (Provider) signUpFragmentSubcomponentBuilderProvider)
    .put(SignUpSecondFragment.class, (Provider) signUpStepFragmentSubcomponentBuilderProvider)
    .put(SignUpThirdFragment.class, (Provider) signUpFinalFragmentSubcomponentBuilderProvider)
    .put(RequestsListFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
    .put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider)
    .build();
  }

  /**
   * Assigns every provider field in dependency order. Each create call receives the current value
   * of the fields passed to it, so a field must be assigned before any line that hands it on. For
   * example, moving the okHttpClientProvider assignment below retrofitProvider's would give
   * RetrofitFactory a null. The builder providers come first safely because they read component
   * fields only inside get(), after initialize has returned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HelperModule helperModuleParam,
      final PreferencesModule preferencesModuleParam, final ServicesModule servicesModuleParam,
      final RetrofitModule retrofitModuleParam, final HttpModule httpModuleParam,
      final UtilsModule utilsModuleParam, final MyApplication applicationParam,
      final Context contextParam) {
    // Anonymous builder providers like this one return a new builder on every get(). As inner
    // classes they capture this component, which lets the subcomponents reach its provider fields
    // when inject runs.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // Like every activity entry here, the subcomponent this builds injects the same three
    // base-class fields, with no extra one.
    this.signUpActivitySubcomponentBuilderProvider = new Provider<SignUpActivitySubcomponent.Builder>() {
      @Override
      public SignUpActivitySubcomponent.Builder get() {
        return new SignUpActivitySubcomponentBuilder();
      }
    };
    this.choosePlaceActivitySubcomponentBuilderProvider = new Provider<ChoosePlaceActivitySubcomponent.Builder>() {
      @Override
      public ChoosePlaceActivitySubcomponent.Builder get() {
        return new ChoosePlaceActivitySubcomponentBuilder();
      }
    };
    this.chooseMultiPlaceActivitySubcomponentBuilderProvider = new Provider<ChooseMultiPlaceActivitySubcomponent.Builder>() {
      @Override
      public ChooseMultiPlaceActivitySubcomponent.Builder get() {
        return new ChooseMultiPlaceActivitySubcomponentBuilder();
      }
    };
    this.logInActivitySubcomponentBuilderProvider = new Provider<LogInActivitySubcomponent.Builder>() {
      @Override
      public LogInActivitySubcomponent.Builder get() {
        return new LogInActivitySubcomponentBuilder();
      }
    };
    this.verifyPhoneNumberActivitySubcomponentBuilderProvider = new Provider<VerifyPhoneNumberActivitySubcomponent.Builder>() {
      @Override
      public VerifyPhoneNumberActivitySubcomponent.Builder get() {
        return new VerifyPhoneNumberActivitySubcomponentBuilder();
      }
    };
    this.forgotPasswordActivitySubcomponentBuilderProvider = new Provider<ForgotPasswordActivitySubcomponent.Builder>() {
      @Override
      public ForgotPasswordActivitySubcomponent.Builder get() {
        return new ForgotPasswordActivitySubcomponentBuilder();
      }
    };
    this.resetPasswordActivitySubcomponentBuilderProvider = new Provider<ResetPasswordActivitySubcomponent.Builder>() {
      @Override
      public ResetPasswordActivitySubcomponent.Builder get() {
        return new ResetPasswordActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.accountPendingActivitySubcomponentBuilderProvider = new Provider<AccountPendingActivitySubcomponent.Builder>() {
      @Override
      public AccountPendingActivitySubcomponent.Builder get() {
        return new AccountPendingActivitySubcomponentBuilder();
      }
    };
    this.accountSuspendedActivitySubcomponentBuilderProvider = new Provider<AccountSuspendedActivitySubcomponent.Builder>() {
      @Override
      public AccountSuspendedActivitySubcomponent.Builder get() {
        return new AccountSuspendedActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new Provider<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.webViewActivitySubcomponentBuilderProvider = new Provider<WebViewActivitySubcomponent.Builder>() {
      @Override
      public WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.bankAccountActivitySubcomponentBuilderProvider = new Provider<BankAccountActivitySubcomponent.Builder>() {
      @Override
      public BankAccountActivitySubcomponent.Builder get() {
        return new BankAccountActivitySubcomponentBuilder();
      }
    };
    this.changePasswordActivitySubcomponentBuilderProvider = new Provider<ChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public ChangePasswordActivitySubcomponent.Builder get() {
        return new ChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.changeEmailActivitySubcomponentBuilderProvider = new Provider<ChangeEmailActivitySubcomponent.Builder>() {
      @Override
      public ChangeEmailActivitySubcomponent.Builder get() {
        return new ChangeEmailActivitySubcomponentBuilder();
      }
    };
    this.verifyEmailActivitySubcomponentBuilderProvider = new Provider<VerifyEmailActivitySubcomponent.Builder>() {
      @Override
      public VerifyEmailActivitySubcomponent.Builder get() {
        return new VerifyEmailActivitySubcomponentBuilder();
      }
    };
    this.changePhoneNumberActivitySubcomponentBuilderProvider = new Provider<ChangePhoneNumberActivitySubcomponent.Builder>() {
      @Override
      public ChangePhoneNumberActivitySubcomponent.Builder get() {
        return new ChangePhoneNumberActivitySubcomponentBuilder();
      }
    };
    this.walletActivitySubcomponentBuilderProvider = new Provider<WalletActivitySubcomponent.Builder>() {
      @Override
      public WalletActivitySubcomponent.Builder get() {
        return new WalletActivitySubcomponentBuilder();
      }
    };
    this.myCarsActivitySubcomponentBuilderProvider = new Provider<MyCarsActivitySubcomponent.Builder>() {
      @Override
      public MyCarsActivitySubcomponent.Builder get() {
        return new MyCarsActivitySubcomponentBuilder();
      }
    };
    this.addCarActivitySubcomponentBuilderProvider = new Provider<AddCarActivitySubcomponent.Builder>() {
      @Override
      public AddCarActivitySubcomponent.Builder get() {
        return new AddCarActivitySubcomponentBuilder();
      }
    };
    this.contactUsActivitySubcomponentBuilderProvider = new Provider<ContactUsActivitySubcomponent.Builder>() {
      @Override
      public ContactUsActivitySubcomponent.Builder get() {
        return new ContactUsActivitySubcomponentBuilder();
      }
    };
    this.editCarActivitySubcomponentBuilderProvider = new Provider<EditCarActivitySubcomponent.Builder>() {
      @Override
      public EditCarActivitySubcomponent.Builder get() {
        return new EditCarActivitySubcomponentBuilder();
      }
    };
    this.gallerySliderActivitySubcomponentBuilderProvider = new Provider<GallerySliderActivitySubcomponent.Builder>() {
      @Override
      public GallerySliderActivitySubcomponent.Builder get() {
        return new GallerySliderActivitySubcomponentBuilder();
      }
    };
    this.endedSessionsActivitySubcomponentBuilderProvider = new Provider<EndedSessionsActivitySubcomponent.Builder>() {
      @Override
      public EndedSessionsActivitySubcomponent.Builder get() {
        return new EndedSessionsActivitySubcomponentBuilder();
      }
    };
    this.pendingRequestsActivitySubcomponentBuilderProvider = new Provider<PendingRequestsActivitySubcomponent.Builder>() {
      @Override
      public PendingRequestsActivitySubcomponent.Builder get() {
        return new PendingRequestsActivitySubcomponentBuilder();
      }
    };
    this.chatWithClientActivitySubcomponentBuilderProvider = new Provider<ChatWithClientActivitySubcomponent.Builder>() {
      @Override
      public ChatWithClientActivitySubcomponent.Builder get() {
        return new ChatWithClientActivitySubcomponentBuilder();
      }
    };
    this.submitSessionContentActivitySubcomponentBuilderProvider = new Provider<SubmitSessionContentActivitySubcomponent.Builder>() {
      @Override
      public SubmitSessionContentActivitySubcomponent.Builder get() {
        return new SubmitSessionContentActivitySubcomponentBuilder();
      }
    };
    this.aboutAppActivitySubcomponentBuilderProvider = new Provider<AboutAppActivitySubcomponent.Builder>() {
      @Override
      public AboutAppActivitySubcomponent.Builder get() {
        return new AboutAppActivitySubcomponentBuilder();
      }
    };
    this.contactInfoActivitySubcomponentBuilderProvider = new Provider<ContactInfoActivitySubcomponent.Builder>() {
      @Override
      public ContactInfoActivitySubcomponent.Builder get() {
        return new ContactInfoActivitySubcomponentBuilder();
      }
    };
    // Serves HomeFragment, as the injector map shows, despite the FirstFragment and Session names
    // involved.
    this.sessionFragmentSubcomponentBuilderProvider = new Provider<FirstFragmentSubcomponent.Builder>() {
      @Override
      public FirstFragmentSubcomponent.Builder get() {
        return new SessionFragmentSubcomponentBuilder();
      }
    };
    // Serves RequestsTabsFragment through the ThirdFragmentSubcomponent builder type.
    this.requestsFragmentSubcomponentBuilderProvider = new Provider<ThirdFragmentSubcomponent.Builder>() {
      @Override
      public ThirdFragmentSubcomponent.Builder get() {
        return new RequestsFragmentSubcomponentBuilder();
      }
    };
    // Serves MessagesFragment through the SecondFragmentSubcomponent builder type.
    this.planFragmentSubcomponentBuilderProvider = new Provider<SecondFragmentSubcomponent.Builder>() {
      @Override
      public SecondFragmentSubcomponent.Builder get() {
        return new PlanFragmentSubcomponentBuilder();
      }
    };
    // Serves MoreFragment. The subcomponent it builds injects one more preferences field than the
    // other fragments.
    this.moreFragmentSubcomponentBuilderProvider = new Provider<MoreFragmentSubcomponent.Builder>() {
      @Override
      public MoreFragmentSubcomponent.Builder get() {
        return new MoreFragmentSubcomponentBuilder();
      }
    };
    // Serves SignUpFirstFragment through the SignUpGroupFragmentSubcomponent builder type.
    this.signUpFragmentSubcomponentBuilderProvider = new Provider<SignUpGroupFragmentSubcomponent.Builder>() {
      @Override
      public SignUpGroupFragmentSubcomponent.Builder get() {
        return new SignUpFragmentSubcomponentBuilder();
      }
    };
    // Serves SignUpSecondFragment through the SignUpHandlerFragmentSubcomponent builder type.
    this.signUpStepFragmentSubcomponentBuilderProvider = new Provider<SignUpHandlerFragmentSubcomponent.Builder>() {
      @Override
      public SignUpHandlerFragmentSubcomponent.Builder get() {
        return new SignUpStepFragmentSubcomponentBuilder();
      }
    };
    // Serves SignUpThirdFragment through the SignUpItemFragmentSubcomponent builder type.
    this.signUpFinalFragmentSubcomponentBuilderProvider = new Provider<SignUpItemFragmentSubcomponent.Builder>() {
      @Override
      public SignUpItemFragmentSubcomponent.Builder get() {
        return new SignUpFinalFragmentSubcomponentBuilder();
      }
    };
    // Serves RequestsListFragment through the FourthFragmentSubcomponent builder type.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<FourthFragmentSubcomponent.Builder>() {
      @Override
      public FourthFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // Builder provider for the messaging service, the last non-UI target registered in the
    // injector map.
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<MyFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public MyFirebaseMessagingServiceSubcomponent.Builder get() {
        return new MyFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    // Hands back the Context given to the builder. It needs no DoubleCheck because it already
    // wraps a single instance.
    this.applicationContextProvider = InstanceFactory.create(contextParam);
    // DoubleCheck creates on first get() and caches the result. Nothing is built here;
    // SharedPreferencesFactory runs at most once per component, when something first asks.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, applicationContextProvider));
    // Must follow the SharedPreferences line, whose provider value it receives.
    this.editorProvider = DoubleCheck.provider(EditorFactory.create(preferencesModuleParam, sharedPreferencesProvider));
    // Receives both the cached SharedPreferences and the cached Editor, so those two lines must
    // come first.
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(preferencesModuleParam, sharedPreferencesProvider, editorProvider));
    // The interceptor depends on AppPreferences. The first HTTP client therefore forces
    // AppPreferences to be built if no screen has done so yet.
    this.interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(httpModuleParam, appPreferencesProvider));
    // Depends only on the Context. It must be assigned before the client line that reads it.
    this.networkUtilsProvider = DoubleCheck.provider(NetworkUtilsFactory.create(utilsModuleParam, applicationContextProvider));
    // Combines the interceptor and NetworkUtils. Being cached, it is the one client under every
    // service call.
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam, interceptorProvider, networkUtilsProvider));
    // A single cached Retrofit underlies all seven service providers assigned below.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(retrofitModuleParam, okHttpClientProvider));
    // The service interface is cached, while the repository built on it in the following lines is
    // not.
    this.placesServicesProvider = DoubleCheck.provider(PlacesServicesFactory.create(servicesModuleParam, retrofitProvider));
    // Unlike the lines around it, helperProvider and the repository and view-model providers are
    // assigned from their factories without the DoubleCheck.provider call.
    this.helperProvider = HelperFactory.create(helperModuleParam);
    // Sets the pattern repeated for every repository: cached service plus helperProvider. Because
    // the repository provider is not cached, each get() goes back to the factory rather than
    // returning a stored object.
    this.placesRepositoryProvider = PlacesRepository_Factory.create(placesServicesProvider, helperProvider);
    // Places-only view models are assigned right after their repository because nothing else
    // precedes them in the chain.
    this.choosePlaceViewModelProvider = ChoosePlaceViewModelFactory.create(placesRepositoryProvider);
    this.chooseMultiPlaceViewModelProvider = ChooseMultiPlaceViewModelFactory.create(placesRepositoryProvider);
    // Placed after the places lines because logInViewModelProvider, two lines down, needs both the
    // auth and places repositories assigned.
    this.authServicesProvider = DoubleCheck.provider(AuthServicesFactory.create(servicesModuleParam, retrofitProvider));
    // The only repository factory that also takes appPreferencesProvider, so the preferences lines
    // must precede it as well.
    this.authRepositoryProvider = AuthRepository_Factory.create(authServicesProvider, appPreferencesProvider, helperProvider);
    // Reads authRepositoryProvider and placesRepositoryProvider, both assigned above. Swapping
    // this above either would pass a null.
    this.logInViewModelProvider = LogInViewModelFactory.create(authRepositoryProvider, placesRepositoryProvider);
    this.verifyPhoneNumberViewModelProvider = VerifyPhoneNumberViewModel_Factory.create(authRepositoryProvider);
    // Same pair of repositories as the log-in provider.
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authRepositoryProvider, placesRepositoryProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider);
    this.requestsServicesProvider = DoubleCheck.provider(RequestsServicesFactory.create(servicesModuleParam, retrofitProvider));
    this.requestsRepositoryProvider = RequestsRepository_Factory.create(requestsServicesProvider, helperProvider);
    // Needs two repositories, so requestsRepositoryProvider is assigned on the line just before.
    this.homeViewModelProvider = HomeViewModel_Factory.create(authRepositoryProvider, requestsRepositoryProvider);
    this.accountPendingViewModelProvider = AccountPendingViewModel_Factory.create(authRepositoryProvider);
    // Builds the imported ProfileViewModel from the auth repository only. The ui.more
    // ProfileViewModel comes later.
    this.profileViewModelProvider = ProfileViewModelFactory.create(authRepositoryProvider);
    this.walletServicesProvider = DoubleCheck.provider(WalletServicesFactory.create(servicesModuleParam, retrofitProvider));
    // Wallet service and repository are introduced right before the two view models that use them.
    this.walletRepositoryProvider = WalletRepository_Factory.create(walletServicesProvider, helperProvider);
    this.bankAccountViewModelProvider = BankAccountViewModelFactory.create(walletRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModelFactory.create(authRepositoryProvider);
    this.changeEmailViewModelProvider = ChangeEmailViewModelFactory.create(authRepositoryProvider);
    this.verifyEmailViewModelProvider = VerifyEmailViewModelFactory.create(authRepositoryProvider);
    // The one account-settings view model that also takes the places repository.
    this.changePhoneNumberViewModelProvider = ChangePhoneNumberViewModelFactory.create(authRepositoryProvider, placesRepositoryProvider);
    this.walletViewModelProvider = WalletViewModelFactory.create(walletRepositoryProvider);
    this.carsServicesProvider = DoubleCheck.provider(CarsServicesFactory.create(servicesModuleParam, retrofitProvider));
    // Cars repository, shared by the three car view models that follow.
    this.carsRepositoryProvider = CarsRepository_Factory.create(carsServicesProvider, helperProvider);
    this.myCarsViewModelProvider = MyCarsViewModelFactory.create(carsRepositoryProvider);
    this.addCarViewModelProvider = AddCarViewModelFactory.create(carsRepositoryProvider);
    this.editCarViewModelProvider = EditCarViewModelFactory.create(carsRepositoryProvider);
    this.generalServicesProvider = DoubleCheck.provider(GeneralServicesFactory.create(servicesModuleParam, retrofitProvider));
    // General repository, read here by contact-us and later by the ui.more ProfileViewModel and
    // first sign-up providers.
    this.generalRepositoryProvider = GeneralRepository_Factory.create(generalServicesProvider, helperProvider);
    this.contactUsViewModelProvider = ContactUsViewModelFactory.create(generalRepositoryProvider);
    // The requests repository from earlier is reused; no new service is needed.
    this.endedSessionsViewModelProvider = EndedSessionsViewModelFactory.create(requestsRepositoryProvider);
    this.pendingRequestsViewModelProvider = PendingRequestsViewModelFactory.create(requestsRepositoryProvider);
    this.messagesServicesProvider = DoubleCheck.provider(MessagesServicesFactory.create(servicesModuleParam, retrofitProvider));
    // Messages repository, read by the chat provider and later by messagesViewModelProvider.
    this.messagesRepositoryProvider = MessagesRepository_Factory.create(messagesServicesProvider, helperProvider);
    this.chatWithClientViewModelProvider = ChatWithClientViewModelFactory.create(messagesRepositoryProvider);
    this.submitSessionContentViewModelProvider = SubmitSessionContentViewModel_Factory.create(requestsRepositoryProvider);
    // Fully qualified because this factory builds app.ui.home.HomeViewModel, not the HomeViewModel
    // imported from the ui.home package.
    this.homeViewModelProvider2 = app.ui.home.HomeViewModel_Factory.create(requestsRepositoryProvider);
    this.messagesViewModelProvider = MessagesViewModel_Factory.create(messagesRepositoryProvider);
    // MoreViewModel_Factory fills the ui.more ProfileViewModel slot. It takes the auth and general
    // repositories.
    this.profileViewModelProvider2 = MoreViewModel_Factory.create(authRepositoryProvider, generalRepositoryProvider);
    // Last multi-repository view model, built from the places and general repositories.
    this.signUpFirstViewModelProvider = SignUpFirstViewModelFactory.create(placesRepositoryProvider, generalRepositoryProvider);
    this.signUpThirdViewModelProvider = SignUpThirdViewModel_Factory.create(authRepositoryProvider);
    this.requestsViewModelProvider = RequestsViewModelFactory.create(requestsRepositoryProvider);
    // The size hint 38 is the 30 entries from SplashViewModel to ContactInfoViewModel plus the 8
    // from app.ui.home.HomeViewModel to RequestsViewModel. Entries with no dependencies use static
    // getInstance() or create() factories directly; every other entry reads a field, so that field
    // must be assigned above this statement.
    this.mapOfClassOfAndProviderOfAndProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(38)
    .put(SplashViewModel.class, (Provider) SplashViewModelFactory.getInstance())
    .put(SignUpViewModel.class, (Provider) SignUpViewModel_Factory.getInstance())
    .put(ChoosePlaceViewModel.class, (Provider) choosePlaceViewModelProvider)
    .put(ChooseMultiPlaceViewModel.class, (Provider) chooseMultiPlaceViewModelProvider)
    .put(LogInViewModel.class, (Provider) logInViewModelProvider)
    .put(VerifyPhoneNumberViewModel.class, (Provider) verifyPhoneNumberViewModelProvider)
    .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
    .put(ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
    .put(HomeViewModel.class, (Provider) homeViewModelProvider)
    .put(AccountPendingViewModel.class, (Provider) accountPendingViewModelProvider)
    .put(AccountSuspendedViewModel.class, (Provider) AccountSuspendedViewModel_Factory.create())
    .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
    .put(WebViewViewModel.class, (Provider) WebViewViewModelFactory.getInstance())
    .put(BankAccountViewModel.class, (Provider) bankAccountViewModelProvider)
    .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
    .put(ChangeEmailViewModel.class, (Provider) changeEmailViewModelProvider)
    .put(VerifyEmailViewModel.class, (Provider) verifyEmailViewModelProvider)
    .put(ChangePhoneNumberViewModel.class, (Provider) changePhoneNumberViewModelProvider)
    .put(WalletViewModel.class, (Provider) walletViewModelProvider)
    .put(MyCarsViewModel.class, (Provider) myCarsViewModelProvider)
    .put(AddCarViewModel.class, (Provider) addCarViewModelProvider)
    .put(EditCarViewModel.class, (Provider) editCarViewModelProvider)
    .put(GallerySliderViewModel.class, (Provider) GallerySliderViewModelFactory.getInstance())
    .put(ContactUsViewModel.class, (Provider) contactUsViewModelProvider)
    .put(EndedSessionsViewModel.class, (Provider) endedSessionsViewModelProvider)
    .put(PendingRequestsViewModel.class, (Provider) pendingRequestsViewModelProvider)
    .put(ChatWithClientViewModel.class, (Provider) chatWithClientViewModelProvider)
    .put(SubmitSessionContentViewModel.class, (Provider) submitSessionContentViewModelProvider)
    .put(AboutAppViewModel.class, (Provider) AboutAppViewModelFactory.getInstance())
    .put(ContactInfoViewModel.class, (Provider) ContactInfoViewModelFactory.getInstance())
    .put(app.ui.home.HomeViewModel.class, (Provider) homeViewModelProvider2)
    .put(RequestsTabsViewModel.class, (Provider) RequestsTabsViewModel_Factory.create())
    .put(MessagesViewModel.class, (Provider) messagesViewModelProvider)
    .put(com.brisatra.direxiona_instructor.ui.more.ProfileViewModel.class, (Provider) profileViewModelProvider2)
    .put(SignUpFirstViewModel.class, (Provider) signUpFirstViewModelProvider)
    .put(SignUpSecondViewModel.class, (Provider) SignUpSecondViewModelFactory.getInstance())
    .put(SignUpThirdViewModel.class, (Provider) signUpThirdViewModelProvider)
    .put(RequestsViewModel.class, (Provider) requestsViewModelProvider)
    .build();
    // Cached, so one ViewModelFactory serves the whole component. It is given the map provider
    // built just above, which therefore has to exist first.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactories.create(mapOfClassOfAndProviderOfAndProvider));
    // Assigned last. Nothing in initialize depends on it; only the activity subcomponents read it,
    // at inject time.
    this.appUtilsProvider = DoubleCheck.provider(AppUtilsFactory.create(utilsModuleParam, applicationContextProvider));
  }

  /**
   * Stores a freshly built DispatchingAndroidInjector into the application. That injector later
   * routes activities, fragments and the service to the builders in the class map.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplicationMembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Private, so instances come only from AppComponentBuilder.build, which supplies new module
   * objects and the two bound instances.
   */
  private AppComponentImpl(HelperModule helperModuleParam, PreferencesModule preferencesModuleParam,
      ServicesModule servicesModuleParam, RetrofitModule retrofitModuleParam,
      HttpModule httpModuleParam, UtilsModule utilsModuleParam, MyApplication applicationParam,
      Context contextParam) {

    // All wiring happens in this call. Because every provider is lazy or uncached, no object in
    // the graph is created until something asks for it.
    initialize(helperModuleParam, preferencesModuleParam, servicesModuleParam, retrofitModuleParam, httpModuleParam, utilsModuleParam, applicationParam, contextParam);

  }

  /**
   * Entry point: set application and context on the returned builder, then call build.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Calling this again gives the application a new injector, but over the same provider fields and
   * cached instances.
   */
  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  /**
   * Collects the two bound instances. Each setter rejects null at once, and build refuses to
   * proceed until both have been set.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private MyApplication application;

    private Context context;

    @Override
    public AppComponent build() {
      // Throws if application() was never called. A null cannot reach this point because
      // bindApplication already checks for it.
      Preconditions.checkBuilderRequirement(application, MyApplication.class);
      // Same requirement for the Context, which becomes applicationContextProvider and roots the
      // preferences and network chain.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Creates new module objects on every build, so two builds produce two separate graphs, each
      // with its own cached instances.
      return new AppComponentImpl(new HelperModule(), new PreferencesModule(), new ServicesModule(), new RetrofitModule(), new HttpModule(), new UtilsModule(), application, context);
    }

    /**
     * Interface setter that delegates to bindApplication so both paths share the null check.
     */
    @Override
    public AppComponent.Builder application(MyApplication application) {
      bindApplication(application);
      return this;
    }

    /**
     * Interface setter that delegates to bindContext for the same reason.
     */
    @Override
    public AppComponent.Builder context(Context context) {
      bindContext(context);
      return this;
    }

    /**
     * Throws on null here, at set time, rather than leaving the failure to build. A second call
     * replaces the earlier value.
     */
    public AppComponentBuilder bindApplication(MyApplication application) {
      Preconditions.checkNotNull(application);
      this.application = (MyApplication) application;
      return this;
    }

    /**
     * Same null rule as bindApplication. The last Context set is the one the graph uses.
     */
    public AppComponentBuilder bindContext(Context context) {
      Preconditions.checkNotNull(context);
      this.context = (Context) context;
      return this;
    }
  }

  /**
   * DispatchingAndroidInjector calls create with the activity being injected, which must not be
   * null. Each call returns a new, stateless subcomponent.
   */
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state: the constructor accepts the activity but keeps nothing, so injection acts on
   * the instance passed to inject.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Base-class fields come first, then SplashActivity's own preferences field. Both preferences
     * calls read the cached provider, so the two fields receive the same AppPreferences object.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      SplashActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    /**
     * Reached by the dispatching injector right after create, with the same activity.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  /**
   * Builds the sign-up activity's subcomponent after a null check on the activity.
   */
  private final class SignUpActivitySubcomponentBuilder implements SignUpActivitySubcomponent.Builder {
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless, like every activity subcomponent here.
   */
  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity signUpActivity) {
    }

    /**
     * Only the three shared base-class fields: the component's ViewModelFactory, AppUtils through
     * injectNetworkManager, and AppPreferences.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }
  }

  /**
   * Null-checks the activity before creating its subcomponent.
   */
  private final class ChoosePlaceActivitySubcomponentBuilder implements ChoosePlaceActivitySubcomponent.Builder {
    @Override
    public ChoosePlaceActivitySubcomponent create(ChoosePlaceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChoosePlaceActivitySubcomponentImpl(activity);
    }
  }

  private final class ChoosePlaceActivitySubcomponentImpl implements ChoosePlaceActivitySubcomponent {
    private ChoosePlaceActivitySubcomponentImpl(ChoosePlaceActivity choosePlaceActivity) {
    }

    /**
     * Base-class fields only. The ViewModelFactory it gets can build ChoosePlaceViewModel from the
     * shared places repository, among the other keys in its map.
     */
    private ChoosePlaceActivity injectChoosePlaceActivity(ChoosePlaceActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChoosePlaceActivity activity) {
      injectChoosePlaceActivity(activity);
    }
  }

  /**
   * Null-checks the multi-place activity before creating its subcomponent.
   */
  private final class ChooseMultiPlaceActivitySubcomponentBuilder implements ChooseMultiPlaceActivitySubcomponent.Builder {
    @Override
    public ChooseMultiPlaceActivitySubcomponent create(ChooseMultiPlaceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChooseMultiPlaceActivitySubcomponentImpl(activity);
    }
  }

  private final class ChooseMultiPlaceActivitySubcomponentImpl implements ChooseMultiPlaceActivitySubcomponent {
    private ChooseMultiPlaceActivitySubcomponentImpl(
        ChooseMultiPlaceActivity chooseMultiPlaceActivity) {
    }

    /**
     * Same three base-class fields as the single-place picker, from the same cached providers.
     */
    private ChooseMultiPlaceActivity injectChooseMultiPlaceActivity(
        ChooseMultiPlaceActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChooseMultiPlaceActivity activity) {
      injectChooseMultiPlaceActivity(activity);
    }
  }

  /**
   * Null-checks the log-in activity before creating its subcomponent.
   */
  private final class LogInActivitySubcomponentBuilder implements LogInActivitySubcomponent.Builder {
    @Override
    public LogInActivitySubcomponent create(LogInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LogInActivitySubcomponentImpl(activity);
    }
  }

  private final class LogInActivitySubcomponentImpl implements LogInActivitySubcomponent {
    private LogInActivitySubcomponentImpl(LogInActivity logInActivity) {
    }

    /**
     * Base-class fields only. injectNetworkManager receives the cached AppUtils, not NetworkUtils.
     */
    private LogInActivity injectLogInActivity(LogInActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(LogInActivity activity) {
      injectLogInActivity(activity);
    }
  }

  /**
   * Null-checks the phone-verification activity before creating its subcomponent.
   */
  private final class VerifyPhoneNumberActivitySubcomponentBuilder implements VerifyPhoneNumberActivitySubcomponent.Builder {
    @Override
    public VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyPhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyPhoneNumberActivitySubcomponentImpl implements VerifyPhoneNumberActivitySubcomponent {
    private VerifyPhoneNumberActivitySubcomponentImpl(
        VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
    }

    /**
     * Base-class fields only, all drawn from cached providers, so repeated injections hand over
     * identical objects.
     */
    private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
        VerifyPhoneNumberActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyPhoneNumberActivity activity) {
      injectVerifyPhoneNumberActivity(activity);
    }
  }

  /**
   * Null-checks the forgot-password activity before creating its subcomponent.
   */
  private final class ForgotPasswordActivitySubcomponentBuilder implements ForgotPasswordActivitySubcomponent.Builder {
    @Override
    public ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ForgotPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivity forgotPasswordActivity) {
    }

    /**
     * Base-class fields only. AppPreferences here is the same instance the HTTP interceptor was
     * built with.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }
  }

  /**
   * Null-checks the reset-password activity before creating its subcomponent.
   */
  private final class ResetPasswordActivitySubcomponentBuilder implements ResetPasswordActivitySubcomponent.Builder {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity resetPasswordActivity) {
    }

    /**
     * Base-class fields only, in the fixed order factory, AppUtils, preferences.
     */
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }
  }

  /**
   * Null-checks the home activity before creating its subcomponent.
   */
  private final class HomeActivitySubcomponentBuilder implements HomeActivitySubcomponent.Builder {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
    }

    /**
     * After the base-class fields, HomeActivity_MembersInjector sets the activity's own
     * preferences field. Both read the cached provider and so receive one AppPreferences instance.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      HomeActivity_MembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  /**
   * Null-checks the pending-account activity before creating its subcomponent.
   */
  private final class AccountPendingActivitySubcomponentBuilder implements AccountPendingActivitySubcomponent.Builder {
    @Override
    public AccountPendingActivitySubcomponent create(AccountPendingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountPendingActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountPendingActivitySubcomponentImpl implements AccountPendingActivitySubcomponent {
    private AccountPendingActivitySubcomponentImpl(
        AccountPendingActivity accountPendingActivity) {
    }

    /**
     * Like HomeActivity, this adds a class-specific preferences injection after the base fields,
     * and both get the same cached AppPreferences.
     */
    private AccountPendingActivity injectAccountPendingActivity(AccountPendingActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      AccountPendingMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountPendingActivity activity) {
      injectAccountPendingActivity(activity);
    }
  }

  /**
   * Null-checks the suspended-account activity before creating its subcomponent.
   */
  private final class AccountSuspendedActivitySubcomponentBuilder implements AccountSuspendedActivitySubcomponent.Builder {
    @Override
    public AccountSuspendedActivitySubcomponent create(AccountSuspendedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountSuspendedActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountSuspendedActivitySubcomponentImpl implements AccountSuspendedActivitySubcomponent {
    private AccountSuspendedActivitySubcomponentImpl(
        AccountSuspendedActivity accountSuspendedActivity) {
    }

    /**
     * Base-class fields only, with no extra preferences injection, unlike the pending-account
     * screen.
     */
    private AccountSuspendedActivity injectAccountSuspendedActivity(
        AccountSuspendedActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountSuspendedActivity activity) {
      injectAccountSuspendedActivity(activity);
    }
  }

  /**
   * Null-checks the profile activity before creating its subcomponent.
   */
  private final class ProfileActivitySubcomponentBuilder implements ProfileActivitySubcomponent.Builder {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity profileActivity) {
    }

    /**
     * Base-class fields only. The shared factory maps the imported ProfileViewModel to a provider
     * built from the auth repository.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }
  }

  /**
   * Null-checks the web-view activity before creating its subcomponent.
   */
  private final class WebViewActivitySubcomponentBuilder implements WebViewActivitySubcomponent.Builder {
    @Override
    public WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {
    }

    /**
     * Base-class fields only. WebViewViewModel sits in the factory's map as a dependency-free
     * static factory.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  /**
   * Null-checks the bank-account activity before creating its subcomponent.
   */
  private final class BankAccountActivitySubcomponentBuilder implements BankAccountActivitySubcomponent.Builder {
    @Override
    public BankAccountActivitySubcomponent create(BankAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BankAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class BankAccountActivitySubcomponentImpl implements BankAccountActivitySubcomponent {
    private BankAccountActivitySubcomponentImpl(BankAccountActivity bankAccountActivity) {
    }

    /**
     * Base-class fields only. The same ViewModelFactory instance is shared with every other
     * screen.
     */
    private BankAccountActivity injectBankAccountActivity(BankAccountActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(BankAccountActivity activity) {
      injectBankAccountActivity(activity);
    }
  }

  /**
   * Null-checks the change-password activity before creating its subcomponent.
   */
  private final class ChangePasswordActivitySubcomponentBuilder implements ChangePasswordActivitySubcomponent.Builder {
    @Override
    public ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {
    }

    /**
     * Base-class fields only, all from providers cached for the component's lifetime.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }
  }

  /**
   * Null-checks the change-email activity before creating its subcomponent.
   */
  private final class ChangeEmailActivitySubcomponentBuilder implements ChangeEmailActivitySubcomponent.Builder {
    @Override
    public ChangeEmailActivitySubcomponent create(ChangeEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangeEmailActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivitySubcomponent {
    private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivity changeEmailActivity) {
    }

    /**
     * Base-class fields only, in the same order as every activity here.
     */
    private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeEmailActivity activity) {
      injectChangeEmailActivity(activity);
    }
  }

  /**
   * Null-checks the email-verification activity before creating its subcomponent.
   */
  private final class VerifyEmailActivitySubcomponentBuilder implements VerifyEmailActivitySubcomponent.Builder {
    @Override
    public VerifyEmailActivitySubcomponent create(VerifyEmailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyEmailActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyEmailActivitySubcomponentImpl implements VerifyEmailActivitySubcomponent {
    private VerifyEmailActivitySubcomponentImpl(VerifyEmailActivity verifyEmailActivity) {
    }

    /**
     * Base-class fields only. AppUtils is created on the first get() of its DoubleCheck provider,
     * which may be this call.
     */
    private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyEmailActivity activity) {
      injectVerifyEmailActivity(activity);
    }
  }

  /**
   * Null-checks the change-phone activity before creating its subcomponent.
   */
  private final class ChangePhoneNumberActivitySubcomponentBuilder implements ChangePhoneNumberActivitySubcomponent.Builder {
    @Override
    public ChangePhoneNumberActivitySubcomponent create(ChangePhoneNumberActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePhoneNumberActivitySubcomponentImpl implements ChangePhoneNumberActivitySubcomponent {
    private ChangePhoneNumberActivitySubcomponentImpl(
        ChangePhoneNumberActivity changePhoneNumberActivity) {
    }

    /**
     * Base-class fields only, drawn from the same three cached providers.
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity(
        ChangePhoneNumberActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePhoneNumberActivity activity) {
      injectChangePhoneNumberActivity(activity);
    }
  }

  /**
   * Null-checks the wallet activity before creating its subcomponent.
   */
  private final class WalletActivitySubcomponentBuilder implements WalletActivitySubcomponent.Builder {
    @Override
    public WalletActivitySubcomponent create(WalletActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WalletActivitySubcomponentImpl(activity);
    }
  }

  private final class WalletActivitySubcomponentImpl implements WalletActivitySubcomponent {
    private WalletActivitySubcomponentImpl(WalletActivity walletActivity) {
    }

    /**
     * Base-class fields only. The wallet repository is reached through the shared factory, not
     * injected directly.
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity(activity);
    }
  }

  /**
   * Null-checks the my-cars activity before creating its subcomponent.
   */
  private final class MyCarsActivitySubcomponentBuilder implements MyCarsActivitySubcomponent.Builder {
    @Override
    public MyCarsActivitySubcomponent create(MyCarsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyCarsActivitySubcomponentImpl(activity);
    }
  }

  private final class MyCarsActivitySubcomponentImpl implements MyCarsActivitySubcomponent {
    private MyCarsActivitySubcomponentImpl(MyCarsActivity myCarsActivity) {
    }

    /**
     * Base-class fields only, identical to the add-car and edit-car screens.
     */
    private MyCarsActivity injectMyCarsActivity(MyCarsActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MyCarsActivity activity) {
      injectMyCarsActivity(activity);
    }
  }

  /**
   * Null-checks the add-car activity before creating its subcomponent.
   */
  private final class AddCarActivitySubcomponentBuilder implements AddCarActivitySubcomponent.Builder {
    @Override
    public AddCarActivitySubcomponent create(AddCarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddCarActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCarActivitySubcomponentImpl implements AddCarActivitySubcomponent {
    private AddCarActivitySubcomponentImpl(AddCarActivity addCarActivity) {
    }

    /**
     * Base-class fields only, from the component's cached providers.
     */
    private AddCarActivity injectAddCarActivity(AddCarActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AddCarActivity activity) {
      injectAddCarActivity(activity);
    }
  }

  /**
   * Null-checks the contact-us activity before creating its subcomponent.
   */
  private final class ContactUsActivitySubcomponentBuilder implements ContactUsActivitySubcomponent.Builder {
    @Override
    public ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactUsActivitySubcomponentImpl implements ContactUsActivitySubcomponent {
    private ContactUsActivitySubcomponentImpl(ContactUsActivity contactUsActivity) {
    }

    /**
     * Base-class fields only. No contact-specific dependency is injected directly.
     */
    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }
  }

  /**
   * Null-checks the edit-car activity before creating its subcomponent.
   */
  private final class EditCarActivitySubcomponentBuilder implements EditCarActivitySubcomponent.Builder {
    @Override
    public EditCarActivitySubcomponent create(EditCarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditCarActivitySubcomponentImpl(activity);
    }
  }

  private final class EditCarActivitySubcomponentImpl implements EditCarActivitySubcomponent {
    private EditCarActivitySubcomponentImpl(EditCarActivity editCarActivity) {
    }

    /**
     * Base-class fields only, in the shared order.
     */
    private EditCarActivity injectEditCarActivity(EditCarActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(EditCarActivity activity) {
      injectEditCarActivity(activity);
    }
  }

  /**
   * Null-checks the gallery activity before creating its subcomponent.
   */
  private final class GallerySliderActivitySubcomponentBuilder implements GallerySliderActivitySubcomponent.Builder {
    @Override
    public GallerySliderActivitySubcomponent create(GallerySliderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GallerySliderActivitySubcomponentImpl(activity);
    }
  }

  private final class GallerySliderActivitySubcomponentImpl implements GallerySliderActivitySubcomponent {
    private GallerySliderActivitySubcomponentImpl(GallerySliderActivity gallerySliderActivity) {
    }

    /**
     * Base-class fields only. GallerySliderViewModel is one of the map's dependency-free entries.
     */
    private GallerySliderActivity injectGallerySliderActivity(GallerySliderActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(GallerySliderActivity activity) {
      injectGallerySliderActivity(activity);
    }
  }

  /**
   * Null-checks the ended-sessions activity before creating its subcomponent.
   */
  private final class EndedSessionsActivitySubcomponentBuilder implements EndedSessionsActivitySubcomponent.Builder {
    @Override
    public EndedSessionsActivitySubcomponent create(EndedSessionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EndedSessionsActivitySubcomponentImpl(activity);
    }
  }

  private final class EndedSessionsActivitySubcomponentImpl implements EndedSessionsActivitySubcomponent {
    private EndedSessionsActivitySubcomponentImpl(EndedSessionsActivity endedSessionsActivity) {
    }

    /**
     * Base-class fields only, from cached providers.
     */
    private EndedSessionsActivity injectEndedSessionsActivity(EndedSessionsActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(EndedSessionsActivity activity) {
      injectEndedSessionsActivity(activity);
    }
  }

  /**
   * Null-checks the pending-requests activity before creating its subcomponent.
   */
  private final class PendingRequestsActivitySubcomponentBuilder implements PendingRequestsActivitySubcomponent.Builder {
    @Override
    public PendingRequestsActivitySubcomponent create(PendingRequestsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PendingRequestsActivitySubcomponentImpl(activity);
    }
  }

  private final class PendingRequestsActivitySubcomponentImpl implements PendingRequestsActivitySubcomponent {
    private PendingRequestsActivitySubcomponentImpl(
        PendingRequestsActivity pendingRequestsActivity) {
    }

    /**
     * Base-class fields only, matching the ended-sessions screen.
     */
    private PendingRequestsActivity injectPendingRequestsActivity(
        PendingRequestsActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(PendingRequestsActivity activity) {
      injectPendingRequestsActivity(activity);
    }
  }

  /**
   * Null-checks the chat activity before creating its subcomponent.
   */
  private final class ChatWithClientActivitySubcomponentBuilder implements ChatWithClientActivitySubcomponent.Builder {
    @Override
    public ChatWithClientActivitySubcomponent create(ChatWithClientActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatWithClientActivitySubcomponentImpl(activity);
    }
  }

  private final class ChatWithClientActivitySubcomponentImpl implements ChatWithClientActivitySubcomponent {
    private ChatWithClientActivitySubcomponentImpl(
        ChatWithClientActivity chatWithClientActivity) {
    }

    /**
     * Base-class fields only. Messaging data is reached through the shared factory's map.
     */
    private ChatWithClientActivity injectChatWithClientActivity(ChatWithClientActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ChatWithClientActivity activity) {
      injectChatWithClientActivity(activity);
    }
  }

  /**
   * Null-checks the session-content activity before creating its subcomponent.
   */
  private final class SubmitSessionContentActivitySubcomponentBuilder implements SubmitSessionContentActivitySubcomponent.Builder {
    @Override
    public SubmitSessionContentActivitySubcomponent create(SubmitSessionContentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubmitSessionContentActivitySubcomponentImpl(activity);
    }
  }

  private final class SubmitSessionContentActivitySubcomponentImpl implements SubmitSessionContentActivitySubcomponent {
    private SubmitSessionContentActivitySubcomponentImpl(
        SubmitSessionContentActivity submitSessionContentActivity) {
    }

    /**
     * Base-class fields only, in the shared order.
     */
    private SubmitSessionContentActivity injectSubmitSessionContentActivity(
        SubmitSessionContentActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SubmitSessionContentActivity activity) {
      injectSubmitSessionContentActivity(activity);
    }
  }

  /**
   * Null-checks the about-app activity before creating its subcomponent.
   */
  private final class AboutAppActivitySubcomponentBuilder implements AboutAppActivitySubcomponent.Builder {
    @Override
    public AboutAppActivitySubcomponent create(AboutAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutAppActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutAppActivitySubcomponentImpl implements AboutAppActivitySubcomponent {
    private AboutAppActivitySubcomponentImpl(AboutAppActivity aboutAppActivity) {
    }

    /**
     * Base-class fields only. AboutAppViewModel is a dependency-free static factory entry.
     */
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutAppActivity activity) {
      injectAboutAppActivity(activity);
    }
  }

  /**
   * Null-checks the contact-info activity before creating its subcomponent.
   */
  private final class ContactInfoActivitySubcomponentBuilder implements ContactInfoActivitySubcomponent.Builder {
    @Override
    public ContactInfoActivitySubcomponent create(ContactInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactInfoActivitySubcomponentImpl implements ContactInfoActivitySubcomponent {
    private ContactInfoActivitySubcomponentImpl(ContactInfoActivity contactInfoActivity) {
    }

    /**
     * Base-class fields only. This is the last of the activity subcomponents.
     */
    private ContactInfoActivity injectContactInfoActivity(ContactInfoActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(ContactInfoActivity activity) {
      injectContactInfoActivity(activity);
    }
  }

  /**
   * create takes a HomeFragment, although the builder type is FirstFragmentSubcomponent.Builder,
   * matching the injector map.
   */
  private final class SessionFragmentSubcomponentBuilder implements FirstFragmentSubcomponent.Builder {
    @Override
    public FirstFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SessionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless like the activity subcomponents. The constructor parameter name differs from its
   * HomeFragment type.
   */
  private final class SessionFragmentSubcomponentImpl implements FirstFragmentSubcomponent {
    private SessionFragmentSubcomponentImpl(HomeFragment firstFragment) {
    }

    /**
     * Fragments get two fields through FragmentMembersInjector, the ViewModelFactory and
     * AppPreferences, but no AppUtils, unlike activities.
     */
    private HomeFragment injectFirstFragment(HomeFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectFirstFragment(fragment);
    }
  }

  /**
   * create takes a RequestsTabsFragment, although the builder type is
   * ThirdFragmentSubcomponent.Builder.
   */
  private final class RequestsFragmentSubcomponentBuilder implements ThirdFragmentSubcomponent.Builder {
    @Override
    public ThirdFragmentSubcomponent create(RequestsTabsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RequestsFragmentSubcomponentImpl implements ThirdFragmentSubcomponent {
    private RequestsFragmentSubcomponentImpl(RequestsTabsFragment thirdFragment) {
    }

    /**
     * The two shared fragment fields. RequestsTabsViewModel is a dependency-free entry in the
     * factory's map.
     */
    private RequestsTabsFragment injectThirdFragment(RequestsTabsFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(RequestsTabsFragment fragment) {
      injectThirdFragment(fragment);
    }
  }

  /**
   * create takes a MessagesFragment, although the builder type is
   * SecondFragmentSubcomponent.Builder.
   */
  private final class PlanFragmentSubcomponentBuilder implements SecondFragmentSubcomponent.Builder {
    @Override
    public SecondFragmentSubcomponent create(MessagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PlanFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlanFragmentSubcomponentImpl implements SecondFragmentSubcomponent {
    private PlanFragmentSubcomponentImpl(MessagesFragment secondFragment) {
    }

    /**
     * The two shared fragment fields, from the same cached providers the activities use.
     */
    private MessagesFragment injectSecondFragment(MessagesFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MessagesFragment fragment) {
      injectSecondFragment(fragment);
    }
  }

  /**
   * Null-checks the more-menu fragment before creating its subcomponent.
   */
  private final class MoreFragmentSubcomponentBuilder implements MoreFragmentSubcomponent.Builder {
    @Override
    public MoreFragmentSubcomponent create(MoreFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MoreFragmentSubcomponentImpl implements MoreFragmentSubcomponent {
    private MoreFragmentSubcomponentImpl(MoreFragment moreFragment) {
    }

    /**
     * After the shared fragment fields, MoreFragment_MembersInjector sets a second preferences
     * field. Both reads hit the cached provider, so the fragment holds one AppPreferences instance
     * in two places.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      MoreFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }
  }

  /**
   * create takes a SignUpFirstFragment, although the builder type is
   * SignUpGroupFragmentSubcomponent.Builder.
   */
  private final class SignUpFragmentSubcomponentBuilder implements SignUpGroupFragmentSubcomponent.Builder {
    @Override
    public SignUpGroupFragmentSubcomponent create(SignUpFirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements SignUpGroupFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFirstFragment signUpFragment) {
    }

    /**
     * The two shared fragment fields. The factory's SignUpFirstViewModel entry uses the places and
     * general repositories.
     */
    private SignUpFirstFragment injectSignUpFragment(SignUpFirstFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpFirstFragment fragment) {
      injectSignUpFragment(fragment);
    }
  }

  /**
   * create takes a SignUpSecondFragment, although the builder type is
   * SignUpHandlerFragmentSubcomponent.Builder.
   */
  private final class SignUpStepFragmentSubcomponentBuilder implements SignUpHandlerFragmentSubcomponent.Builder {
    @Override
    public SignUpHandlerFragmentSubcomponent create(SignUpSecondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpStepFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpStepFragmentSubcomponentImpl implements SignUpHandlerFragmentSubcomponent {
    private SignUpStepFragmentSubcomponentImpl(SignUpSecondFragment signUpStepFragment) {
    }

    /**
     * The two shared fragment fields. SignUpSecondViewModel is a dependency-free map entry.
     */
    private SignUpSecondFragment injectSignUpStepFragment(SignUpSecondFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpSecondFragment fragment) {
      injectSignUpStepFragment(fragment);
    }
  }

  /**
   * create takes a SignUpThirdFragment, although the builder type is
   * SignUpItemFragmentSubcomponent.Builder.
   */
  private final class SignUpFinalFragmentSubcomponentBuilder implements SignUpItemFragmentSubcomponent.Builder {
    @Override
    public SignUpItemFragmentSubcomponent create(SignUpThirdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFinalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpFinalFragmentSubcomponentImpl implements SignUpItemFragmentSubcomponent {
    private SignUpFinalFragmentSubcomponentImpl(SignUpThirdFragment signUpFinalFragment) {
    }

    /**
     * The two shared fragment fields. The factory's SignUpThirdViewModel entry uses the auth
     * repository.
     */
    private SignUpThirdFragment injectSignUpFinalFragment(SignUpThirdFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SignUpThirdFragment fragment) {
      injectSignUpFinalFragment(fragment);
    }
  }

  /**
   * create takes a RequestsListFragment, although the builder type is
   * FourthFragmentSubcomponent.Builder.
   */
  private final class HomeFragmentSubcomponentBuilder implements FourthFragmentSubcomponent.Builder {
    @Override
    public FourthFragmentSubcomponent create(RequestsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements FourthFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(RequestsListFragment homeFragment) {
    }

    /**
     * The two shared fragment fields. The factory's RequestsViewModel entry is built from the
     * requests repository.
     */
    private RequestsListFragment injectHomeFragment(RequestsListFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(RequestsListFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * The null check still applies, but the service is not passed on: the subcomponent is built with
   * no arguments.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder implements MyFirebaseMessagingServiceSubcomponent.Builder {
    @Override
    public MyFirebaseMessagingServiceSubcomponent create(MyFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new MyFirebaseMessagingServiceSubcomponentImpl();
    }
  }

  /**
   * The service gets neither the ViewModelFactory nor AppUtils, only AppPreferences.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements MyFirebaseMessagingServiceSubcomponent {
    @Override
    public void inject(MyFirebaseMessagingService service) {
      // Reads the cached provider, so the service shares one AppPreferences instance with every
      // screen and with the HTTP interceptor.
      MyFirebaseMessagingService_MembersInjector.injectAppPreferences(service, appPreferencesProvider.get());
    }
  }
}
