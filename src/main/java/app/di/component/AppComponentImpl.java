package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.brisatra.direxiona_instructor.app.MyApplication;
import com.brisatra.direxiona_instructor.app.MyApplicationMembersInjector;
import com.brisatra.direxiona_instructor.data.local.prefs.AppPreferences;
import com.brisatra.direxiona_instructor.data.remote.AuthServices;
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
import com.brisatra.direxiona_instructor.ui.more.MoreFragmentMembersInjector;
import com.brisatra.direxiona_instructor.ui.more.MoreViewModel;
import com.brisatra.direxiona_instructor.ui.more.MoreViewModelFactory;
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
import app.core.main.ui.home.HomeFragmentViewModel;
import app.core.main.ui.home.HomeFragmentViewModel_Factory;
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

import k.a0;
import k.d0;

/**
 * Root injection graph for the application. The constructor builds every provider once, and each
 * activity or fragment is then injected through the subcomponent registered for its class.
 */
public final class AppComponentImpl implements AppComponent {
  private h.a.a_2<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private h.a.a_2<SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChoosePlaceActivitySubcomponent.Builder> choosePlaceActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChooseMultiPlaceActivitySubcomponent.Builder> chooseMultiPlaceActivitySubcomponentBuilderProvider;

  private h.a.a_2<LogInActivitySubcomponent.Builder> logInActivitySubcomponentBuilderProvider;

  private h.a.a_2<VerifyPhoneNumberActivitySubcomponent.Builder> verifyPhoneNumberActivitySubcomponentBuilderProvider;

  private h.a.a_2<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

  private h.a.a_2<ResetPasswordActivitySubcomponent.Builder> resetPasswordActivitySubcomponentBuilderProvider;

  private h.a.a_2<HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private h.a.a_2<AccountPendingActivitySubcomponent.Builder> accountPendingActivitySubcomponentBuilderProvider;

  private h.a.a_2<AccountSuspendedActivitySubcomponent.Builder> accountSuspendedActivitySubcomponentBuilderProvider;

  private h.a.a_2<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private h.a.a_2<WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  private h.a.a_2<BankAccountActivitySubcomponent.Builder> bankAccountActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChangePasswordActivitySubcomponent.Builder> changePasswordActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChangeEmailActivitySubcomponent.Builder> changeEmailActivitySubcomponentBuilderProvider;

  private h.a.a_2<VerifyEmailActivitySubcomponent.Builder> verifyEmailActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChangePhoneNumberActivitySubcomponent.Builder> changePhoneNumberActivitySubcomponentBuilderProvider;

  private h.a.a_2<WalletActivitySubcomponent.Builder> walletActivitySubcomponentBuilderProvider;

  private h.a.a_2<MyCarsActivitySubcomponent.Builder> myCarsActivitySubcomponentBuilderProvider;

  private h.a.a_2<AddCarActivitySubcomponent.Builder> addCarActivitySubcomponentBuilderProvider;

  private h.a.a_2<ContactUsActivitySubcomponent.Builder> contactUsActivitySubcomponentBuilderProvider;

  private h.a.a_2<EditCarActivitySubcomponent.Builder> editCarActivitySubcomponentBuilderProvider;

  private h.a.a_2<GallerySliderActivitySubcomponent.Builder> gallerySliderActivitySubcomponentBuilderProvider;

  private h.a.a_2<EndedSessionsActivitySubcomponent.Builder> endedSessionsActivitySubcomponentBuilderProvider;

  private h.a.a_2<PendingRequestsActivitySubcomponent.Builder> pendingRequestsActivitySubcomponentBuilderProvider;

  private h.a.a_2<ChatWithClientActivitySubcomponent.Builder> chatWithClientActivitySubcomponentBuilderProvider;

  private h.a.a_2<SubmitSessionContentActivitySubcomponent.Builder> submitSessionContentActivitySubcomponentBuilderProvider;

  private h.a.a_2<AboutAppActivitySubcomponent.Builder> aboutAppActivitySubcomponentBuilderProvider;

  private h.a.a_2<ContactInfoActivitySubcomponent.Builder> contactInfoActivitySubcomponentBuilderProvider;

  private h.a.a_2<FirstFragmentSubcomponent.Builder> sessionFragmentSubcomponentBuilderProvider;

  private h.a.a_2<ThirdFragmentSubcomponent.Builder> requestsFragmentSubcomponentBuilderProvider;

  private h.a.a_2<SecondFragmentSubcomponent.Builder> planFragmentSubcomponentBuilderProvider;

  private h.a.a_2<MoreFragmentSubcomponent.Builder> moreFragmentSubcomponentBuilderProvider;

  private h.a.a_2<SignUpGroupFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

  private h.a.a_2<SignUpHandlerFragmentSubcomponent.Builder> signUpStepFragmentSubcomponentBuilderProvider;

  private h.a.a_2<SignUpItemFragmentSubcomponent.Builder> signUpFinalFragmentSubcomponentBuilderProvider;

  private h.a.a_2<FourthFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private h.a.a_2<Context> applicationContextProvider;

  private h.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private h.a.a_2<SharedPreferences.Editor> editorProvider;

  private h.a.a_2<AppPreferences> appPreferencesProvider;

  private h.a.a_2<a0> interceptorProvider;

  private h.a.a_2<NetworkUtils> networkUtilsProvider;

  private h.a.a_2<n.u> retrofitProvider;

  private h.a.a_2<d0> okHttpClientProvider;

  private h.a.a_2<PlacesServices> placesServicesProvider;

  private h.a.a_2<g.a.m.a_2> helperProvider;

  private h.a.a_2<PlacesRepository> placesRepositoryProvider;

  private h.a.a_2<ChoosePlaceViewModel> choosePlaceViewModelProvider;

  private h.a.a_2<ChooseMultiPlaceViewModel> chooseMultiPlaceViewModelProvider;

  private h.a.a_2<AuthServices> authServicesProvider;

  private h.a.a_2<AuthRepository> authRepositoryProvider;

  private h.a.a_2<LogInViewModel> logInViewModelProvider;

  private h.a.a_2<VerifyPhoneNumberViewModel> verifyPhoneNumberViewModelProvider;

  private h.a.a_2<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private h.a.a_2<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private h.a.a_2<RequestsServices> requestsServicesProvider;

  private h.a.a_2<RequestsRepository> requestsRepositoryProvider;

  private h.a.a_2<HomeViewModel> homeViewModelProvider;

  private h.a.a_2<AccountPendingViewModel> accountPendingViewModelProvider;

  private h.a.a_2<ProfileViewModel> profileViewModelProvider;

  private h.a.a_2<WalletServices> walletServicesProvider;

  private h.a.a_2<WalletRepository> walletRepositoryProvider;

  private h.a.a_2<BankAccountViewModel> bankAccountViewModelProvider;

  private h.a.a_2<ChangePasswordViewModel> changePasswordViewModelProvider;

  private h.a.a_2<ChangeEmailViewModel> changeEmailViewModelProvider;

  private h.a.a_2<VerifyEmailViewModel> verifyEmailViewModelProvider;

  private h.a.a_2<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;

  private h.a.a_2<WalletViewModel> walletViewModelProvider;

  private h.a.a_2<CarsServices> carsServicesProvider;

  private h.a.a_2<CarsRepository> carsRepositoryProvider;

  private h.a.a_2<MyCarsViewModel> myCarsViewModelProvider;

  private h.a.a_2<AddCarViewModel> addCarViewModelProvider;

  private h.a.a_2<EditCarViewModel> editCarViewModelProvider;

  private h.a.a_2<GeneralServices> generalServicesProvider;

  private h.a.a_2<GeneralRepository> generalRepositoryProvider;

  private h.a.a_2<ContactUsViewModel> contactUsViewModelProvider;

  private h.a.a_2<EndedSessionsViewModel> endedSessionsViewModelProvider;

  private h.a.a_2<PendingRequestsViewModel> pendingRequestsViewModelProvider;

  private h.a.a_2<MessagesServices> messagesServicesProvider;

  private h.a.a_2<MessagesRepository> messagesRepositoryProvider;

  private h.a.a_2<ChatWithClientViewModel> chatWithClientViewModelProvider;

  private h.a.a_2<SubmitSessionContentViewModel> submitSessionContentViewModelProvider;

  private h.a.a_2<HomeFragmentViewModel> homeViewModelProvider2;

  private h.a.a_2<MessagesViewModel> messagesViewModelProvider;

  private h.a.a_2<MoreViewModel> profileViewModelProvider2;

  private h.a.a_2<SignUpFirstViewModel> signUpFirstViewModelProvider;

  private h.a.a_2<SignUpThirdViewModel> signUpThirdViewModelProvider;

  private h.a.a_2<RequestsViewModel> requestsViewModelProvider;

  private h.a.a_2<Map<Class<? extends ViewModel>, h.a.a_2<ViewModel>>> mapOfClassOfAndProviderOfAndProvider;

  private h.a.a_2<ViewModelFactory> viewModelFactoryProvider;

  private h.a.a_2<AppUtils> appUtilsProvider;

  /**
   * Builds the injector that `MyApplication` receives. It pairs the class-to-builder map with an
   * empty second map, so lookups can only succeed for classes listed in
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private e.b.c_2<Object> getDispatchingAndroidInjectorOfObject() {
    return e.b.d_2.a(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Maps each injectable activity or fragment class to the provider of its subcomponent builder. A
   * class left out of this map has no registered subcomponent. The raw casts let each typed
   * builder provider sit under one shared value type.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, h.a.a_2<e.b.b_2.a_2<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint, 38, matches the entries below: 30 activities plus 8 fragments. Keep them in
    // step when adding or removing a screen.
    return e.c.f_2.<Class<?>, h.a.a_2<e.b.b_2.a_2<?>>>b(38)
    .c(SplashActivity.class, (h.a.a_2) splashActivitySubcomponentBuilderProvider)
    .c(SignUpActivity.class, (h.a.a_2) signUpActivitySubcomponentBuilderProvider)
    .c(ChoosePlaceActivity.class, (h.a.a_2) choosePlaceActivitySubcomponentBuilderProvider)
    .c(ChooseMultiPlaceActivity.class, (h.a.a_2) chooseMultiPlaceActivitySubcomponentBuilderProvider)
    .c(LogInActivity.class, (h.a.a_2) logInActivitySubcomponentBuilderProvider)
    .c(VerifyPhoneNumberActivity.class, (h.a.a_2) verifyPhoneNumberActivitySubcomponentBuilderProvider)
    .c(ForgotPasswordActivity.class, (h.a.a_2) forgotPasswordActivitySubcomponentBuilderProvider)
    .c(ResetPasswordActivity.class, (h.a.a_2) resetPasswordActivitySubcomponentBuilderProvider)
    .c(HomeActivity.class, (h.a.a_2) homeActivitySubcomponentBuilderProvider)
    .c(AccountPendingActivity.class, (h.a.a_2) accountPendingActivitySubcomponentBuilderProvider)
    .c(AccountSuspendedActivity.class, (h.a.a_2) accountSuspendedActivitySubcomponentBuilderProvider)
    .c(ProfileActivity.class, (h.a.a_2) profileActivitySubcomponentBuilderProvider)
    .c(WebViewActivity.class, (h.a.a_2) webViewActivitySubcomponentBuilderProvider)
    .c(BankAccountActivity.class, (h.a.a_2) bankAccountActivitySubcomponentBuilderProvider)
    .c(ChangePasswordActivity.class, (h.a.a_2) changePasswordActivitySubcomponentBuilderProvider)
    .c(ChangeEmailActivity.class, (h.a.a_2) changeEmailActivitySubcomponentBuilderProvider)
    .c(VerifyEmailActivity.class, (h.a.a_2) verifyEmailActivitySubcomponentBuilderProvider)
    .c(ChangePhoneNumberActivity.class, (h.a.a_2) changePhoneNumberActivitySubcomponentBuilderProvider)
    .c(WalletActivity.class, (h.a.a_2) walletActivitySubcomponentBuilderProvider)
    .c(MyCarsActivity.class, (h.a.a_2) myCarsActivitySubcomponentBuilderProvider)
    .c(AddCarActivity.class, (h.a.a_2) addCarActivitySubcomponentBuilderProvider)
    .c(ContactUsActivity.class, (h.a.a_2) contactUsActivitySubcomponentBuilderProvider)
    .c(EditCarActivity.class, (h.a.a_2) editCarActivitySubcomponentBuilderProvider)
    .c(GallerySliderActivity.class, (h.a.a_2) gallerySliderActivitySubcomponentBuilderProvider)
    .c(EndedSessionsActivity.class, (h.a.a_2) endedSessionsActivitySubcomponentBuilderProvider)
    .c(PendingRequestsActivity.class, (h.a.a_2) pendingRequestsActivitySubcomponentBuilderProvider)
    .c(ChatWithClientActivity.class, (h.a.a_2) chatWithClientActivitySubcomponentBuilderProvider)
    .c(SubmitSessionContentActivity.class, (h.a.a_2) submitSessionContentActivitySubcomponentBuilderProvider)
    .c(AboutAppActivity.class, (h.a.a_2) aboutAppActivitySubcomponentBuilderProvider)
    .c(ContactInfoActivity.class, (h.a.a_2) contactInfoActivitySubcomponentBuilderProvider)
    .c(HomeFragment.class, (h.a.a_2) sessionFragmentSubcomponentBuilderProvider)
    .c(RequestsTabsFragment.class, (h.a.a_2) requestsFragmentSubcomponentBuilderProvider)
    .c(MessagesFragment.class, (h.a.a_2) planFragmentSubcomponentBuilderProvider)
    .c(MoreFragment.class, (h.a.a_2) moreFragmentSubcomponentBuilderProvider)
    .c(SignUpFirstFragment.class, (h.a.a_2) signUpFragmentSubcomponentBuilderProvider)
    .c(SignUpSecondFragment.class, (h.a.a_2) signUpStepFragmentSubcomponentBuilderProvider)
    .c(SignUpThirdFragment.class, (h.a.a_2) signUpFinalFragmentSubcomponentBuilderProvider)
    .c(RequestsListFragment.class, (h.a.a_2) homeFragmentSubcomponentBuilderProvider)
    .a();
  }

  /**
   * Assigns every provider field. Statement order matters because each factory receives the
   * provider fields assigned above it. Reading a field before its assignment would pass null into
   * that factory. `applicationParam` is accepted here but not read.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HelperModule helperModuleParam,
      final PreferencesModule preferencesModuleParam, final ServicesModule servicesModuleParam,
      final RetrofitModule retrofitModuleParam, final HttpModule httpModuleParam,
      final UtilsModule utilsModuleParam, final MyApplication applicationParam,
      final Context contextParam) {
    // Each builder provider returns a new builder on every get(), so every injection request gets
    // its own subcomponent instance.
    this.splashActivitySubcomponentBuilderProvider = new h.a.a_2<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.signUpActivitySubcomponentBuilderProvider = new h.a.a_2<SignUpActivitySubcomponent.Builder>() {
      @Override
      public SignUpActivitySubcomponent.Builder get() {
        return new SignUpActivitySubcomponentBuilder();
      }
    };
    this.choosePlaceActivitySubcomponentBuilderProvider = new h.a.a_2<ChoosePlaceActivitySubcomponent.Builder>() {
      @Override
      public ChoosePlaceActivitySubcomponent.Builder get() {
        return new ChoosePlaceActivitySubcomponentBuilder();
      }
    };
    this.chooseMultiPlaceActivitySubcomponentBuilderProvider = new h.a.a_2<ChooseMultiPlaceActivitySubcomponent.Builder>() {
      @Override
      public ChooseMultiPlaceActivitySubcomponent.Builder get() {
        return new ChooseMultiPlaceActivitySubcomponentBuilder();
      }
    };
    this.logInActivitySubcomponentBuilderProvider = new h.a.a_2<LogInActivitySubcomponent.Builder>() {
      @Override
      public LogInActivitySubcomponent.Builder get() {
        return new LogInActivitySubcomponentBuilder();
      }
    };
    this.verifyPhoneNumberActivitySubcomponentBuilderProvider = new h.a.a_2<VerifyPhoneNumberActivitySubcomponent.Builder>() {
      @Override
      public VerifyPhoneNumberActivitySubcomponent.Builder get() {
        return new VerifyPhoneNumberActivitySubcomponentBuilder();
      }
    };
    this.forgotPasswordActivitySubcomponentBuilderProvider = new h.a.a_2<ForgotPasswordActivitySubcomponent.Builder>() {
      @Override
      public ForgotPasswordActivitySubcomponent.Builder get() {
        return new ForgotPasswordActivitySubcomponentBuilder();
      }
    };
    this.resetPasswordActivitySubcomponentBuilderProvider = new h.a.a_2<ResetPasswordActivitySubcomponent.Builder>() {
      @Override
      public ResetPasswordActivitySubcomponent.Builder get() {
        return new ResetPasswordActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new h.a.a_2<HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.accountPendingActivitySubcomponentBuilderProvider = new h.a.a_2<AccountPendingActivitySubcomponent.Builder>() {
      @Override
      public AccountPendingActivitySubcomponent.Builder get() {
        return new AccountPendingActivitySubcomponentBuilder();
      }
    };
    this.accountSuspendedActivitySubcomponentBuilderProvider = new h.a.a_2<AccountSuspendedActivitySubcomponent.Builder>() {
      @Override
      public AccountSuspendedActivitySubcomponent.Builder get() {
        return new AccountSuspendedActivitySubcomponentBuilder();
      }
    };
    this.profileActivitySubcomponentBuilderProvider = new h.a.a_2<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.webViewActivitySubcomponentBuilderProvider = new h.a.a_2<WebViewActivitySubcomponent.Builder>() {
      @Override
      public WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.bankAccountActivitySubcomponentBuilderProvider = new h.a.a_2<BankAccountActivitySubcomponent.Builder>() {
      @Override
      public BankAccountActivitySubcomponent.Builder get() {
        return new BankAccountActivitySubcomponentBuilder();
      }
    };
    this.changePasswordActivitySubcomponentBuilderProvider = new h.a.a_2<ChangePasswordActivitySubcomponent.Builder>() {
      @Override
      public ChangePasswordActivitySubcomponent.Builder get() {
        return new ChangePasswordActivitySubcomponentBuilder();
      }
    };
    this.changeEmailActivitySubcomponentBuilderProvider = new h.a.a_2<ChangeEmailActivitySubcomponent.Builder>() {
      @Override
      public ChangeEmailActivitySubcomponent.Builder get() {
        return new ChangeEmailActivitySubcomponentBuilder();
      }
    };
    this.verifyEmailActivitySubcomponentBuilderProvider = new h.a.a_2<VerifyEmailActivitySubcomponent.Builder>() {
      @Override
      public VerifyEmailActivitySubcomponent.Builder get() {
        return new VerifyEmailActivitySubcomponentBuilder();
      }
    };
    this.changePhoneNumberActivitySubcomponentBuilderProvider = new h.a.a_2<ChangePhoneNumberActivitySubcomponent.Builder>() {
      @Override
      public ChangePhoneNumberActivitySubcomponent.Builder get() {
        return new ChangePhoneNumberActivitySubcomponentBuilder();
      }
    };
    this.walletActivitySubcomponentBuilderProvider = new h.a.a_2<WalletActivitySubcomponent.Builder>() {
      @Override
      public WalletActivitySubcomponent.Builder get() {
        return new WalletActivitySubcomponentBuilder();
      }
    };
    this.myCarsActivitySubcomponentBuilderProvider = new h.a.a_2<MyCarsActivitySubcomponent.Builder>() {
      @Override
      public MyCarsActivitySubcomponent.Builder get() {
        return new MyCarsActivitySubcomponentBuilder();
      }
    };
    this.addCarActivitySubcomponentBuilderProvider = new h.a.a_2<AddCarActivitySubcomponent.Builder>() {
      @Override
      public AddCarActivitySubcomponent.Builder get() {
        return new AddCarActivitySubcomponentBuilder();
      }
    };
    this.contactUsActivitySubcomponentBuilderProvider = new h.a.a_2<ContactUsActivitySubcomponent.Builder>() {
      @Override
      public ContactUsActivitySubcomponent.Builder get() {
        return new ContactUsActivitySubcomponentBuilder();
      }
    };
    this.editCarActivitySubcomponentBuilderProvider = new h.a.a_2<EditCarActivitySubcomponent.Builder>() {
      @Override
      public EditCarActivitySubcomponent.Builder get() {
        return new EditCarActivitySubcomponentBuilder();
      }
    };
    this.gallerySliderActivitySubcomponentBuilderProvider = new h.a.a_2<GallerySliderActivitySubcomponent.Builder>() {
      @Override
      public GallerySliderActivitySubcomponent.Builder get() {
        return new GallerySliderActivitySubcomponentBuilder();
      }
    };
    this.endedSessionsActivitySubcomponentBuilderProvider = new h.a.a_2<EndedSessionsActivitySubcomponent.Builder>() {
      @Override
      public EndedSessionsActivitySubcomponent.Builder get() {
        return new EndedSessionsActivitySubcomponentBuilder();
      }
    };
    this.pendingRequestsActivitySubcomponentBuilderProvider = new h.a.a_2<PendingRequestsActivitySubcomponent.Builder>() {
      @Override
      public PendingRequestsActivitySubcomponent.Builder get() {
        return new PendingRequestsActivitySubcomponentBuilder();
      }
    };
    this.chatWithClientActivitySubcomponentBuilderProvider = new h.a.a_2<ChatWithClientActivitySubcomponent.Builder>() {
      @Override
      public ChatWithClientActivitySubcomponent.Builder get() {
        return new ChatWithClientActivitySubcomponentBuilder();
      }
    };
    this.submitSessionContentActivitySubcomponentBuilderProvider = new h.a.a_2<SubmitSessionContentActivitySubcomponent.Builder>() {
      @Override
      public SubmitSessionContentActivitySubcomponent.Builder get() {
        return new SubmitSessionContentActivitySubcomponentBuilder();
      }
    };
    this.aboutAppActivitySubcomponentBuilderProvider = new h.a.a_2<AboutAppActivitySubcomponent.Builder>() {
      @Override
      public AboutAppActivitySubcomponent.Builder get() {
        return new AboutAppActivitySubcomponentBuilder();
      }
    };
    this.contactInfoActivitySubcomponentBuilderProvider = new h.a.a_2<ContactInfoActivitySubcomponent.Builder>() {
      @Override
      public ContactInfoActivitySubcomponent.Builder get() {
        return new ContactInfoActivitySubcomponentBuilder();
      }
    };
    this.sessionFragmentSubcomponentBuilderProvider = new h.a.a_2<FirstFragmentSubcomponent.Builder>() {
      @Override
      public FirstFragmentSubcomponent.Builder get() {
        return new SessionFragmentSubcomponentBuilder();
      }
    };
    this.requestsFragmentSubcomponentBuilderProvider = new h.a.a_2<ThirdFragmentSubcomponent.Builder>() {
      @Override
      public ThirdFragmentSubcomponent.Builder get() {
        return new RequestsFragmentSubcomponentBuilder();
      }
    };
    this.planFragmentSubcomponentBuilderProvider = new h.a.a_2<SecondFragmentSubcomponent.Builder>() {
      @Override
      public SecondFragmentSubcomponent.Builder get() {
        return new PlanFragmentSubcomponentBuilder();
      }
    };
    this.moreFragmentSubcomponentBuilderProvider = new h.a.a_2<MoreFragmentSubcomponent.Builder>() {
      @Override
      public MoreFragmentSubcomponent.Builder get() {
        return new MoreFragmentSubcomponentBuilder();
      }
    };
    this.signUpFragmentSubcomponentBuilderProvider = new h.a.a_2<SignUpGroupFragmentSubcomponent.Builder>() {
      @Override
      public SignUpGroupFragmentSubcomponent.Builder get() {
        return new SignUpFragmentSubcomponentBuilder();
      }
    };
    this.signUpStepFragmentSubcomponentBuilderProvider = new h.a.a_2<SignUpHandlerFragmentSubcomponent.Builder>() {
      @Override
      public SignUpHandlerFragmentSubcomponent.Builder get() {
        return new SignUpStepFragmentSubcomponentBuilder();
      }
    };
    this.signUpFinalFragmentSubcomponentBuilderProvider = new h.a.a_2<SignUpItemFragmentSubcomponent.Builder>() {
      @Override
      public SignUpItemFragmentSubcomponent.Builder get() {
        return new SignUpFinalFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentSubcomponentBuilderProvider = new h.a.a_2<FourthFragmentSubcomponent.Builder>() {
      @Override
      public FourthFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    // Dependency chain from here: context, then shared preferences, editor, app preferences,
    // interceptor, HTTP client, retrofit, and finally the services. Each line must stay below
    // every provider it takes.
    this.applicationContextProvider = e.c.e_2.a(contextParam);
    this.sharedPreferencesProvider = e.c.c_2.a(SharedPreferencesFactory.create(preferencesModuleParam, applicationContextProvider));
    this.editorProvider = e.c.c_2.a(EditorFactory.create(preferencesModuleParam, sharedPreferencesProvider));
    this.appPreferencesProvider = e.c.c_2.a(AppPreferencesFactory.create(preferencesModuleParam, sharedPreferencesProvider, editorProvider));
    // The interceptor is built from appPreferencesProvider, so it needs the preferences chain
    // above it.
    this.interceptorProvider = e.c.c_2.a(InterceptorFactory.create(httpModuleParam, appPreferencesProvider));
    this.networkUtilsProvider = e.c.c_2.a(NetworkUtilsFactory.create(utilsModuleParam, applicationContextProvider));
    // The HTTP client takes both the interceptor and networkUtilsProvider, so both must already be
    // assigned.
    this.okHttpClientProvider = e.c.c_2.a(OkHttpClientFactory.create(httpModuleParam, interceptorProvider, networkUtilsProvider));
    // Every *ServicesFactory below takes retrofitProvider, so this line must precede all of them.
    this.retrofitProvider = e.c.c_2.a(RetrofitFactory.create(retrofitModuleParam, okHttpClientProvider));
    this.placesServicesProvider = e.c.c_2.a(PlacesServicesFactory.create(servicesModuleParam, retrofitProvider));
    // Unlike the lines around it, helperProvider and the repository and view-model providers are
    // assigned from their factories without the e.c.c_2.a call.
    this.helperProvider = HelperFactory.create(helperModuleParam);
    // placesRepositoryProvider is shared by the place pickers, log-in, forgot-password,
    // change-phone-number and first sign-up step view models, so it must come before all of them.
    this.placesRepositoryProvider = PlacesRepository_Factory.create(placesServicesProvider, helperProvider);
    this.choosePlaceViewModelProvider = ChoosePlaceViewModelFactory.create(placesRepositoryProvider);
    this.chooseMultiPlaceViewModelProvider = ChooseMultiPlaceViewModelFactory.create(placesRepositoryProvider);
    this.authServicesProvider = e.c.c_2.a(AuthServicesFactory.create(servicesModuleParam, retrofitProvider));
    // authRepositoryProvider takes appPreferencesProvider as well as the service and helper, and
    // many view models below depend on it.
    this.authRepositoryProvider = AuthRepository_Factory.create(authServicesProvider, appPreferencesProvider, helperProvider);
    this.logInViewModelProvider = LogInViewModelFactory.create(authRepositoryProvider, placesRepositoryProvider);
    this.verifyPhoneNumberViewModelProvider = VerifyPhoneNumberViewModel_Factory.create(authRepositoryProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(authRepositoryProvider, placesRepositoryProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider);
    this.requestsServicesProvider = e.c.c_2.a(RequestsServicesFactory.create(servicesModuleParam, retrofitProvider));
    // requestsRepositoryProvider feeds the home, ended-sessions, pending-requests,
    // submit-session-content, home-fragment and requests view models.
    this.requestsRepositoryProvider = RequestsRepository_Factory.create(requestsServicesProvider, helperProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(authRepositoryProvider, requestsRepositoryProvider);
    this.accountPendingViewModelProvider = AccountPendingViewModel_Factory.create(authRepositoryProvider);
    this.profileViewModelProvider = ProfileViewModelFactory.create(authRepositoryProvider);
    this.walletServicesProvider = e.c.c_2.a(WalletServicesFactory.create(servicesModuleParam, retrofitProvider));
    this.walletRepositoryProvider = WalletRepository_Factory.create(walletServicesProvider, helperProvider);
    this.bankAccountViewModelProvider = BankAccountViewModelFactory.create(walletRepositoryProvider);
    this.changePasswordViewModelProvider = ChangePasswordViewModelFactory.create(authRepositoryProvider);
    this.changeEmailViewModelProvider = ChangeEmailViewModelFactory.create(authRepositoryProvider);
    this.verifyEmailViewModelProvider = VerifyEmailViewModelFactory.create(authRepositoryProvider);
    this.changePhoneNumberViewModelProvider = ChangePhoneNumberViewModelFactory.create(authRepositoryProvider, placesRepositoryProvider);
    this.walletViewModelProvider = WalletViewModelFactory.create(walletRepositoryProvider);
    this.carsServicesProvider = e.c.c_2.a(CarsServicesFactory.create(servicesModuleParam, retrofitProvider));
    this.carsRepositoryProvider = CarsRepository_Factory.create(carsServicesProvider, helperProvider);
    this.myCarsViewModelProvider = MyCarsViewModelFactory.create(carsRepositoryProvider);
    this.addCarViewModelProvider = AddCarViewModelFactory.create(carsRepositoryProvider);
    this.editCarViewModelProvider = EditCarViewModelFactory.create(carsRepositoryProvider);
    this.generalServicesProvider = e.c.c_2.a(GeneralServicesFactory.create(servicesModuleParam, retrofitProvider));
    this.generalRepositoryProvider = GeneralRepository_Factory.create(generalServicesProvider, helperProvider);
    this.contactUsViewModelProvider = ContactUsViewModelFactory.create(generalRepositoryProvider);
    this.endedSessionsViewModelProvider = EndedSessionsViewModelFactory.create(requestsRepositoryProvider);
    this.pendingRequestsViewModelProvider = PendingRequestsViewModelFactory.create(requestsRepositoryProvider);
    this.messagesServicesProvider = e.c.c_2.a(MessagesServicesFactory.create(servicesModuleParam, retrofitProvider));
    this.messagesRepositoryProvider = MessagesRepository_Factory.create(messagesServicesProvider, helperProvider);
    this.chatWithClientViewModelProvider = ChatWithClientViewModelFactory.create(messagesRepositoryProvider);
    this.submitSessionContentViewModelProvider = SubmitSessionContentViewModel_Factory.create(requestsRepositoryProvider);
    this.homeViewModelProvider2 = HomeFragmentViewModel_Factory.create(requestsRepositoryProvider);
    this.messagesViewModelProvider = MessagesViewModel_Factory.create(messagesRepositoryProvider);
    // The MoreViewModel provider is held in a field named profileViewModelProvider2. It takes the
    // auth and general repositories, so both must be assigned first.
    this.profileViewModelProvider2 = MoreViewModelFactory.create(authRepositoryProvider, generalRepositoryProvider);
    this.signUpFirstViewModelProvider = SignUpFirstViewModelFactory.create(placesRepositoryProvider, generalRepositoryProvider);
    this.signUpThirdViewModelProvider = SignUpThirdViewModel_Factory.create(authRepositoryProvider);
    this.requestsViewModelProvider = RequestsViewModelFactory.create(requestsRepositoryProvider);
    // The ViewModel class-to-provider map. It has 38 entries, matching the size hint, and it must
    // come after every view-model provider it reads. Screens whose view models need no repository
    // use the factory's shared instance or a create() call directly, without a field.
    this.mapOfClassOfAndProviderOfAndProvider = e.c.g_2.<Class<? extends ViewModel>, ViewModel>b(38)
    .c(SplashViewModel.class, (h.a.a_2) SplashViewModelFactory.getInstance())
    .c(SignUpViewModel.class, (h.a.a_2) SignUpViewModel_Factory.getInstance())
    .c(ChoosePlaceViewModel.class, (h.a.a_2) choosePlaceViewModelProvider)
    .c(ChooseMultiPlaceViewModel.class, (h.a.a_2) chooseMultiPlaceViewModelProvider)
    .c(LogInViewModel.class, (h.a.a_2) logInViewModelProvider)
    .c(VerifyPhoneNumberViewModel.class, (h.a.a_2) verifyPhoneNumberViewModelProvider)
    .c(ForgotPasswordViewModel.class, (h.a.a_2) forgotPasswordViewModelProvider)
    .c(ResetPasswordViewModel.class, (h.a.a_2) resetPasswordViewModelProvider)
    .c(HomeViewModel.class, (h.a.a_2) homeViewModelProvider)
    .c(AccountPendingViewModel.class, (h.a.a_2) accountPendingViewModelProvider)
    .c(AccountSuspendedViewModel.class, (h.a.a_2) AccountSuspendedViewModel_Factory.create())
    .c(ProfileViewModel.class, (h.a.a_2) profileViewModelProvider)
    .c(WebViewViewModel.class, (h.a.a_2) WebViewViewModelFactory.getInstance())
    .c(BankAccountViewModel.class, (h.a.a_2) bankAccountViewModelProvider)
    .c(ChangePasswordViewModel.class, (h.a.a_2) changePasswordViewModelProvider)
    .c(ChangeEmailViewModel.class, (h.a.a_2) changeEmailViewModelProvider)
    .c(VerifyEmailViewModel.class, (h.a.a_2) verifyEmailViewModelProvider)
    .c(ChangePhoneNumberViewModel.class, (h.a.a_2) changePhoneNumberViewModelProvider)
    .c(WalletViewModel.class, (h.a.a_2) walletViewModelProvider)
    .c(MyCarsViewModel.class, (h.a.a_2) myCarsViewModelProvider)
    .c(AddCarViewModel.class, (h.a.a_2) addCarViewModelProvider)
    .c(EditCarViewModel.class, (h.a.a_2) editCarViewModelProvider)
    .c(GallerySliderViewModel.class, (h.a.a_2) GallerySliderViewModelFactory.getInstance())
    .c(ContactUsViewModel.class, (h.a.a_2) contactUsViewModelProvider)
    .c(EndedSessionsViewModel.class, (h.a.a_2) endedSessionsViewModelProvider)
    .c(PendingRequestsViewModel.class, (h.a.a_2) pendingRequestsViewModelProvider)
    .c(ChatWithClientViewModel.class, (h.a.a_2) chatWithClientViewModelProvider)
    .c(SubmitSessionContentViewModel.class, (h.a.a_2) submitSessionContentViewModelProvider)
    .c(AboutAppViewModel.class, (h.a.a_2) AboutAppViewModelFactory.getInstance())
    .c(ContactInfoViewModel.class, (h.a.a_2) ContactInfoViewModelFactory.getInstance())
    .c(HomeFragmentViewModel.class, (h.a.a_2) homeViewModelProvider2)
    .c(RequestsTabsViewModel.class, (h.a.a_2) RequestsTabsViewModel_Factory.getInstance())
    .c(MessagesViewModel.class, (h.a.a_2) messagesViewModelProvider)
    .c(MoreViewModel.class, (h.a.a_2) profileViewModelProvider2)
    .c(SignUpFirstViewModel.class, (h.a.a_2) signUpFirstViewModelProvider)
    .c(SignUpSecondViewModel.class, (h.a.a_2) SignUpSecondViewModelFactory.getInstance())
    .c(SignUpThirdViewModel.class, (h.a.a_2) signUpThirdViewModelProvider)
    .c(RequestsViewModel.class, (h.a.a_2) requestsViewModelProvider)
    .b();
    // The ViewModel factory wraps the map above. Every activity and fragment gets this factory, so
    // a ViewModel class missing from the map cannot be produced through it.
    this.viewModelFactoryProvider = e.c.c_2.a(ViewModelFactories.create(mapOfClassOfAndProviderOfAndProvider));
    // appUtilsProvider is assigned last, yet activities read it only at injection time, after
    // construction has finished.
    this.appUtilsProvider = e.c.c_2.a(AppUtilsFactory.create(utilsModuleParam, applicationContextProvider));
  }

  /**
   * Hands the dispatching injector to the application. It is rebuilt from the current map on each
   * call.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplicationMembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * All wiring happens in initialize, so the component is fully built once this constructor
   * returns.
   */
  private AppComponentImpl(HelperModule helperModuleParam, PreferencesModule preferencesModuleParam,
      ServicesModule servicesModuleParam, RetrofitModule retrofitModuleParam,
      HttpModule httpModuleParam, UtilsModule utilsModuleParam, MyApplication applicationParam,
      Context contextParam) {

    initialize(helperModuleParam, preferencesModuleParam, servicesModuleParam, retrofitModuleParam, httpModuleParam, utilsModuleParam, applicationParam, contextParam);

  }

  /**
   * Entry point for creating the component. The builder must receive both the application and the
   * context before build().
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public void inject(MyApplication app) {
    injectMyApplication(app);
  }

  /**
   * Collects the application and context, then creates fresh module instances for each build()
   * call.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private MyApplication application;

    private Context context;

    @Override
    public AppComponent build() {
      // Checks that both bound values were supplied before the component is created.
      e.c.h_2.a(application, MyApplication.class);
      e.c.h_2.a(context, Context.class);
      return new AppComponentImpl(new HelperModule(), new PreferencesModule(), new ServicesModule(), new RetrofitModule(), new HttpModule(), new UtilsModule(), application, context);
    }

    @Override
    public AppComponent.Builder application(MyApplication application) {
      bindApplication(application);
      return this;
    }

    @Override
    public AppComponent.Builder context(Context context) {
      bindContext(context);
      return this;
    }

    /**
     * Stores the application for build(). The argument is checked first, so it is not expected to
     * be null.
     */
    public AppComponentBuilder bindApplication(MyApplication application) {
      e.c.h_2.b(application);
      this.application = (MyApplication) application;
      return this;
    }

    /**
     * Stores the context for build(). The context is the one the shared preferences, network utils
     * and app utils are built from.
     */
    public AppComponentBuilder bindContext(Context context) {
      e.c.h_2.b(context);
      this.context = (Context) context;
      return this;
    }
  }

  /**
   * Builds the splash subcomponent. The activity argument is checked but not kept by the
   * subcomponent.
   */
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      e.c.h_2.b(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Base activity injection comes first: view model factory, app utils, then preferences. After
     * that the splash-specific preferences member is injected from the same provider.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ActivityMembersInjector.injectNetworkManager(instance, appUtilsProvider.get());
      ActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      SplashActivityMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }
  }

  private final class SignUpActivitySubcomponentBuilder implements SignUpActivitySubcomponent.Builder {
    @Override
    public SignUpActivitySubcomponent create(SignUpActivity activity) {
      e.c.h_2.b(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  private final class SignUpActivitySubcomponentImpl implements SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity signUpActivity) {
    }

    /**
     * Activities without their own injector get only the three base members, in the same order as
     * the other screens.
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

  private final class ChoosePlaceActivitySubcomponentBuilder implements ChoosePlaceActivitySubcomponent.Builder {
    @Override
    public ChoosePlaceActivitySubcomponent create(ChoosePlaceActivity activity) {
      e.c.h_2.b(activity);
      return new ChoosePlaceActivitySubcomponentImpl(activity);
    }
  }

  private final class ChoosePlaceActivitySubcomponentImpl implements ChoosePlaceActivitySubcomponent {
    private ChoosePlaceActivitySubcomponentImpl(ChoosePlaceActivity choosePlaceActivity) {
    }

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

  private final class ChooseMultiPlaceActivitySubcomponentBuilder implements ChooseMultiPlaceActivitySubcomponent.Builder {
    @Override
    public ChooseMultiPlaceActivitySubcomponent create(ChooseMultiPlaceActivity activity) {
      e.c.h_2.b(activity);
      return new ChooseMultiPlaceActivitySubcomponentImpl(activity);
    }
  }

  private final class ChooseMultiPlaceActivitySubcomponentImpl implements ChooseMultiPlaceActivitySubcomponent {
    private ChooseMultiPlaceActivitySubcomponentImpl(
        ChooseMultiPlaceActivity chooseMultiPlaceActivity) {
    }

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

  private final class LogInActivitySubcomponentBuilder implements LogInActivitySubcomponent.Builder {
    @Override
    public LogInActivitySubcomponent create(LogInActivity activity) {
      e.c.h_2.b(activity);
      return new LogInActivitySubcomponentImpl(activity);
    }
  }

  private final class LogInActivitySubcomponentImpl implements LogInActivitySubcomponent {
    private LogInActivitySubcomponentImpl(LogInActivity logInActivity) {
    }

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

  private final class VerifyPhoneNumberActivitySubcomponentBuilder implements VerifyPhoneNumberActivitySubcomponent.Builder {
    @Override
    public VerifyPhoneNumberActivitySubcomponent create(VerifyPhoneNumberActivity activity) {
      e.c.h_2.b(activity);
      return new VerifyPhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyPhoneNumberActivitySubcomponentImpl implements VerifyPhoneNumberActivitySubcomponent {
    private VerifyPhoneNumberActivitySubcomponentImpl(
        VerifyPhoneNumberActivity verifyPhoneNumberActivity) {
    }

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

  private final class ForgotPasswordActivitySubcomponentBuilder implements ForgotPasswordActivitySubcomponent.Builder {
    @Override
    public ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
      e.c.h_2.b(activity);
      return new ForgotPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(
        ForgotPasswordActivity forgotPasswordActivity) {
    }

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

  private final class ResetPasswordActivitySubcomponentBuilder implements ResetPasswordActivitySubcomponent.Builder {
    @Override
    public ResetPasswordActivitySubcomponent create(ResetPasswordActivity activity) {
      e.c.h_2.b(activity);
      return new ResetPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordActivitySubcomponent {
    private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity resetPasswordActivity) {
    }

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

  private final class HomeActivitySubcomponentBuilder implements HomeActivitySubcomponent.Builder {
    @Override
    public HomeActivitySubcomponent create(HomeActivity activity) {
      e.c.h_2.b(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
    }

    /**
     * Like splash, home injects the base members and then its own preferences member, both from
     * appPreferencesProvider.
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

  private final class AccountPendingActivitySubcomponentBuilder implements AccountPendingActivitySubcomponent.Builder {
    @Override
    public AccountPendingActivitySubcomponent create(AccountPendingActivity activity) {
      e.c.h_2.b(activity);
      return new AccountPendingActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountPendingActivitySubcomponentImpl implements AccountPendingActivitySubcomponent {
    private AccountPendingActivitySubcomponentImpl(
        AccountPendingActivity accountPendingActivity) {
    }

    /**
     * Account-pending also injects a second preferences member after the base ones.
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

  private final class AccountSuspendedActivitySubcomponentBuilder implements AccountSuspendedActivitySubcomponent.Builder {
    @Override
    public AccountSuspendedActivitySubcomponent create(AccountSuspendedActivity activity) {
      e.c.h_2.b(activity);
      return new AccountSuspendedActivitySubcomponentImpl(activity);
    }
  }

  private final class AccountSuspendedActivitySubcomponentImpl implements AccountSuspendedActivitySubcomponent {
    private AccountSuspendedActivitySubcomponentImpl(
        AccountSuspendedActivity accountSuspendedActivity) {
    }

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

  private final class ProfileActivitySubcomponentBuilder implements ProfileActivitySubcomponent.Builder {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity activity) {
      e.c.h_2.b(activity);
      return new ProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivity profileActivity) {
    }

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

  private final class WebViewActivitySubcomponentBuilder implements WebViewActivitySubcomponent.Builder {
    @Override
    public WebViewActivitySubcomponent create(WebViewActivity activity) {
      e.c.h_2.b(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {
    }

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

  private final class BankAccountActivitySubcomponentBuilder implements BankAccountActivitySubcomponent.Builder {
    @Override
    public BankAccountActivitySubcomponent create(BankAccountActivity activity) {
      e.c.h_2.b(activity);
      return new BankAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class BankAccountActivitySubcomponentImpl implements BankAccountActivitySubcomponent {
    private BankAccountActivitySubcomponentImpl(BankAccountActivity bankAccountActivity) {
    }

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

  private final class ChangePasswordActivitySubcomponentBuilder implements ChangePasswordActivitySubcomponent.Builder {
    @Override
    public ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      e.c.h_2.b(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity changePasswordActivity) {
    }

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

  private final class ChangeEmailActivitySubcomponentBuilder implements ChangeEmailActivitySubcomponent.Builder {
    @Override
    public ChangeEmailActivitySubcomponent create(ChangeEmailActivity activity) {
      e.c.h_2.b(activity);
      return new ChangeEmailActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangeEmailActivitySubcomponentImpl implements ChangeEmailActivitySubcomponent {
    private ChangeEmailActivitySubcomponentImpl(ChangeEmailActivity changeEmailActivity) {
    }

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

  private final class VerifyEmailActivitySubcomponentBuilder implements VerifyEmailActivitySubcomponent.Builder {
    @Override
    public VerifyEmailActivitySubcomponent create(VerifyEmailActivity activity) {
      e.c.h_2.b(activity);
      return new VerifyEmailActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyEmailActivitySubcomponentImpl implements VerifyEmailActivitySubcomponent {
    private VerifyEmailActivitySubcomponentImpl(VerifyEmailActivity verifyEmailActivity) {
    }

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

  private final class ChangePhoneNumberActivitySubcomponentBuilder implements ChangePhoneNumberActivitySubcomponent.Builder {
    @Override
    public ChangePhoneNumberActivitySubcomponent create(ChangePhoneNumberActivity activity) {
      e.c.h_2.b(activity);
      return new ChangePhoneNumberActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePhoneNumberActivitySubcomponentImpl implements ChangePhoneNumberActivitySubcomponent {
    private ChangePhoneNumberActivitySubcomponentImpl(
        ChangePhoneNumberActivity changePhoneNumberActivity) {
    }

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

  private final class WalletActivitySubcomponentBuilder implements WalletActivitySubcomponent.Builder {
    @Override
    public WalletActivitySubcomponent create(WalletActivity activity) {
      e.c.h_2.b(activity);
      return new WalletActivitySubcomponentImpl(activity);
    }
  }

  private final class WalletActivitySubcomponentImpl implements WalletActivitySubcomponent {
    private WalletActivitySubcomponentImpl(WalletActivity walletActivity) {
    }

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

  private final class MyCarsActivitySubcomponentBuilder implements MyCarsActivitySubcomponent.Builder {
    @Override
    public MyCarsActivitySubcomponent create(MyCarsActivity activity) {
      e.c.h_2.b(activity);
      return new MyCarsActivitySubcomponentImpl(activity);
    }
  }

  private final class MyCarsActivitySubcomponentImpl implements MyCarsActivitySubcomponent {
    private MyCarsActivitySubcomponentImpl(MyCarsActivity myCarsActivity) {
    }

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

  private final class AddCarActivitySubcomponentBuilder implements AddCarActivitySubcomponent.Builder {
    @Override
    public AddCarActivitySubcomponent create(AddCarActivity activity) {
      e.c.h_2.b(activity);
      return new AddCarActivitySubcomponentImpl(activity);
    }
  }

  private final class AddCarActivitySubcomponentImpl implements AddCarActivitySubcomponent {
    private AddCarActivitySubcomponentImpl(AddCarActivity addCarActivity) {
    }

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

  private final class ContactUsActivitySubcomponentBuilder implements ContactUsActivitySubcomponent.Builder {
    @Override
    public ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      e.c.h_2.b(activity);
      return new ContactUsActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactUsActivitySubcomponentImpl implements ContactUsActivitySubcomponent {
    private ContactUsActivitySubcomponentImpl(ContactUsActivity contactUsActivity) {
    }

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

  private final class EditCarActivitySubcomponentBuilder implements EditCarActivitySubcomponent.Builder {
    @Override
    public EditCarActivitySubcomponent create(EditCarActivity activity) {
      e.c.h_2.b(activity);
      return new EditCarActivitySubcomponentImpl(activity);
    }
  }

  private final class EditCarActivitySubcomponentImpl implements EditCarActivitySubcomponent {
    private EditCarActivitySubcomponentImpl(EditCarActivity editCarActivity) {
    }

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

  private final class GallerySliderActivitySubcomponentBuilder implements GallerySliderActivitySubcomponent.Builder {
    @Override
    public GallerySliderActivitySubcomponent create(GallerySliderActivity activity) {
      e.c.h_2.b(activity);
      return new GallerySliderActivitySubcomponentImpl(activity);
    }
  }

  private final class GallerySliderActivitySubcomponentImpl implements GallerySliderActivitySubcomponent {
    private GallerySliderActivitySubcomponentImpl(GallerySliderActivity gallerySliderActivity) {
    }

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

  private final class EndedSessionsActivitySubcomponentBuilder implements EndedSessionsActivitySubcomponent.Builder {
    @Override
    public EndedSessionsActivitySubcomponent create(EndedSessionsActivity activity) {
      e.c.h_2.b(activity);
      return new EndedSessionsActivitySubcomponentImpl(activity);
    }
  }

  private final class EndedSessionsActivitySubcomponentImpl implements EndedSessionsActivitySubcomponent {
    private EndedSessionsActivitySubcomponentImpl(EndedSessionsActivity endedSessionsActivity) {
    }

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

  private final class PendingRequestsActivitySubcomponentBuilder implements PendingRequestsActivitySubcomponent.Builder {
    @Override
    public PendingRequestsActivitySubcomponent create(PendingRequestsActivity activity) {
      e.c.h_2.b(activity);
      return new PendingRequestsActivitySubcomponentImpl(activity);
    }
  }

  private final class PendingRequestsActivitySubcomponentImpl implements PendingRequestsActivitySubcomponent {
    private PendingRequestsActivitySubcomponentImpl(
        PendingRequestsActivity pendingRequestsActivity) {
    }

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

  private final class ChatWithClientActivitySubcomponentBuilder implements ChatWithClientActivitySubcomponent.Builder {
    @Override
    public ChatWithClientActivitySubcomponent create(ChatWithClientActivity activity) {
      e.c.h_2.b(activity);
      return new ChatWithClientActivitySubcomponentImpl(activity);
    }
  }

  private final class ChatWithClientActivitySubcomponentImpl implements ChatWithClientActivitySubcomponent {
    private ChatWithClientActivitySubcomponentImpl(
        ChatWithClientActivity chatWithClientActivity) {
    }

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

  private final class SubmitSessionContentActivitySubcomponentBuilder implements SubmitSessionContentActivitySubcomponent.Builder {
    @Override
    public SubmitSessionContentActivitySubcomponent create(SubmitSessionContentActivity activity) {
      e.c.h_2.b(activity);
      return new SubmitSessionContentActivitySubcomponentImpl(activity);
    }
  }

  private final class SubmitSessionContentActivitySubcomponentImpl implements SubmitSessionContentActivitySubcomponent {
    private SubmitSessionContentActivitySubcomponentImpl(
        SubmitSessionContentActivity submitSessionContentActivity) {
    }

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

  private final class AboutAppActivitySubcomponentBuilder implements AboutAppActivitySubcomponent.Builder {
    @Override
    public AboutAppActivitySubcomponent create(AboutAppActivity activity) {
      e.c.h_2.b(activity);
      return new AboutAppActivitySubcomponentImpl(activity);
    }
  }

  private final class AboutAppActivitySubcomponentImpl implements AboutAppActivitySubcomponent {
    private AboutAppActivitySubcomponentImpl(AboutAppActivity aboutAppActivity) {
    }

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

  private final class ContactInfoActivitySubcomponentBuilder implements ContactInfoActivitySubcomponent.Builder {
    @Override
    public ContactInfoActivitySubcomponent create(ContactInfoActivity activity) {
      e.c.h_2.b(activity);
      return new ContactInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactInfoActivitySubcomponentImpl implements ContactInfoActivitySubcomponent {
    private ContactInfoActivitySubcomponentImpl(ContactInfoActivity contactInfoActivity) {
    }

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

  private final class SessionFragmentSubcomponentBuilder implements FirstFragmentSubcomponent.Builder {
    @Override
    public FirstFragmentSubcomponent create(HomeFragment fragment) {
      e.c.h_2.b(fragment);
      return new SessionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SessionFragmentSubcomponentImpl implements FirstFragmentSubcomponent {
    private SessionFragmentSubcomponentImpl(HomeFragment firstFragment) {
    }

    /**
     * Fragment injection sets only the view model factory and preferences. Unlike activities,
     * fragments are not given appUtilsProvider.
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

  private final class RequestsFragmentSubcomponentBuilder implements ThirdFragmentSubcomponent.Builder {
    @Override
    public ThirdFragmentSubcomponent create(RequestsTabsFragment fragment) {
      e.c.h_2.b(fragment);
      return new RequestsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class RequestsFragmentSubcomponentImpl implements ThirdFragmentSubcomponent {
    private RequestsFragmentSubcomponentImpl(RequestsTabsFragment thirdFragment) {
    }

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

  private final class PlanFragmentSubcomponentBuilder implements SecondFragmentSubcomponent.Builder {
    @Override
    public SecondFragmentSubcomponent create(MessagesFragment fragment) {
      e.c.h_2.b(fragment);
      return new PlanFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PlanFragmentSubcomponentImpl implements SecondFragmentSubcomponent {
    private PlanFragmentSubcomponentImpl(MessagesFragment secondFragment) {
    }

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

  private final class MoreFragmentSubcomponentBuilder implements MoreFragmentSubcomponent.Builder {
    @Override
    public MoreFragmentSubcomponent create(MoreFragment fragment) {
      e.c.h_2.b(fragment);
      return new MoreFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MoreFragmentSubcomponentImpl implements MoreFragmentSubcomponent {
    private MoreFragmentSubcomponentImpl(MoreFragment moreFragment) {
    }

    /**
     * MoreFragment gets the base fragment members plus its own preferences member, both from
     * appPreferencesProvider.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      FragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      FragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      MoreFragmentMembersInjector.injectPreferences(instance, appPreferencesProvider.get());
      return instance;
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }
  }

  private final class SignUpFragmentSubcomponentBuilder implements SignUpGroupFragmentSubcomponent.Builder {
    @Override
    public SignUpGroupFragmentSubcomponent create(SignUpFirstFragment fragment) {
      e.c.h_2.b(fragment);
      return new SignUpFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpFragmentSubcomponentImpl implements SignUpGroupFragmentSubcomponent {
    private SignUpFragmentSubcomponentImpl(SignUpFirstFragment signUpFragment) {
    }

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

  private final class SignUpStepFragmentSubcomponentBuilder implements SignUpHandlerFragmentSubcomponent.Builder {
    @Override
    public SignUpHandlerFragmentSubcomponent create(SignUpSecondFragment fragment) {
      e.c.h_2.b(fragment);
      return new SignUpStepFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpStepFragmentSubcomponentImpl implements SignUpHandlerFragmentSubcomponent {
    private SignUpStepFragmentSubcomponentImpl(SignUpSecondFragment signUpStepFragment) {
    }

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

  private final class SignUpFinalFragmentSubcomponentBuilder implements SignUpItemFragmentSubcomponent.Builder {
    @Override
    public SignUpItemFragmentSubcomponent create(SignUpThirdFragment fragment) {
      e.c.h_2.b(fragment);
      return new SignUpFinalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SignUpFinalFragmentSubcomponentImpl implements SignUpItemFragmentSubcomponent {
    private SignUpFinalFragmentSubcomponentImpl(SignUpThirdFragment signUpFinalFragment) {
    }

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

  private final class HomeFragmentSubcomponentBuilder implements FourthFragmentSubcomponent.Builder {
    @Override
    public FourthFragmentSubcomponent create(RequestsListFragment fragment) {
      e.c.h_2.b(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HomeFragmentSubcomponentImpl implements FourthFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(RequestsListFragment homeFragment) {
    }

    /**
     * This subcomponent is named for home, but it injects RequestsListFragment, matching the map
     * entry that pairs it with that class.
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
}
