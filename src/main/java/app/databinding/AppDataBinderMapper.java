/*
 * Maps compiled layout resource ids to the ViewDataBinding classes that bind them, for the
 * androidx data binding framework. A static SparseIntArray turns each R.layout id into a dense
 * local id from 1 to 58. getDataBinder looks that id up, checks the root view's tag, splits the
 * local ids into blocks of 50 and hands off to bindFirstGroup or bindSecondGroup, where the tag
 * picks the concrete binding class. getLayoutId runs the same lookup backwards from a tag string
 * by reflecting over R.layout, and convertBrIdToString turns binding-variable ids into names from
 * brNames. The map is filled once in the static initializer and only read after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;

import app.databinding2.AboutAppBinding2;
import app.databinding2.AccountPendingBinding;
import app.databinding2.AccountSuspendedBinding2;
import app.databinding2.AddCarBinding2;
import app.databinding2.BankAccountBinding2;
import app.databinding2.CalendarBinding2;
import app.databinding2.CancelDoneToolbarBinding;
import app.databinding2.CarItemBinding2;
import app.databinding2.ChangeEmailBinding2;
import app.databinding2.ChangePasswordBinding2;
import app.databinding2.ChatFragmentBindingImpl;
import app.databinding2.ChatItemBinding2;
import app.databinding2.ChatRowBinding;
import app.databinding2.ChooseMultiPlaceBindingImpl;
import app.databinding2.ChoosePlaceBindingImpl;
import app.databinding2.ContactInfoBinding;
import app.databinding2.ContactUsBinding;
import app.databinding2.ContactUsMessageBinding;
import app.databinding2.ContactUsMessageItemBinding;
import app.databinding2.EditCarBindingImpl;
import app.databinding2.EmptyResultsBinding;
import app.databinding2.EndedSessionsBinding;
import app.databinding2.ForgotPasswordFormBinding;
import app.databinding2.GallerySliderBindingImpl;
import app.databinding2.HomeBindingImpl;
import app.databinding2.InstructorProfileBinding;
import app.databinding2.ListGeneralBinding;
import app.databinding2.LogInBinding2;
import app.databinding2.LogoBinding;
import app.databinding2.MoreFragmentBindingImpl;
import app.databinding2.NoResultBinding;
import app.databinding2.PendingRequestItemBindingImpl;
import app.databinding2.PendingRequestsBinding;
import app.databinding2.PhoneNumberBinding;
import app.databinding2.PlaceItemBinding2;
import app.databinding2.PlaceItemBindingImpl;
import app.databinding2.RequestCardBinding;
import app.databinding2.RequestItemBinding;
import app.databinding2.ResetPasswordBindingImpl;
import app.databinding2.ScrollableToolbarBinding;
import app.databinding2.SessionCardBinding;
import app.databinding2.SessionCardBinding2;
import app.databinding2.SessionCategoryBinding;
import app.databinding2.SessionContentItemBinding2;
import app.databinding2.SessionDetailBinding;
import app.databinding2.SessionItemBinding;
import app.databinding2.SessionSummaryBinding;
import app.databinding2.SignUpBinding;
import app.databinding2.SignUpFormBinding;
import app.databinding2.SignUpFragmentBinding;
import app.databinding2.SubmitSessionContentBinding;
import app.databinding2.TabsBindingImpl;
import app.databinding2.ToolbarBinding2;
import app.databinding2.ToolbarLayoutBinding;
import app.databinding2.ToolbarListButtonBinding;
import app.databinding2.VerifyEmailBindingImpl;
import app.databinding2.VerifyPhoneBinding;
import app.databinding2.WalletBinding2;
import app.databinding2.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper, so the framework calls the overrides below. The class
 * has no instance fields, so every instance reads the same static tables and behaves the same.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Local layout ids run densely from 1 to 58, in alphabetical order of layout name. Zero is
     * never used as a local id, because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder and getLayoutId read 0 as "unknown layout". The value also picks the group:
     * ids 1 to 50 are handled in bindFirstGroup and 51 and up in bindSecondGroup. Renumbering or
     * inserting a layout therefore means moving its case to the matching method.
     */
    private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    private static final int LAYOUT_ACTIVITYACCOUNTPENDING = 2;

    private static final int LAYOUT_ACTIVITYACCOUNTSUSPENDED = 3;

    private static final int LAYOUT_ACTIVITYADDCAR = 4;

    private static final int LAYOUT_ACTIVITYBANKACCOUNT = 5;

    private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 6;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

    private static final int LAYOUT_ACTIVITYCHANGEPHONENUMBER = 8;

    private static final int LAYOUT_ACTIVITYCHATWITHCLIENT = 9;

    private static final int LAYOUT_ACTIVITYCHOOSEMULTIPLACE = 10;

    private static final int LAYOUT_ACTIVITYCHOOSEPLACE = 11;

    private static final int LAYOUT_ACTIVITYCONTACTINFO = 12;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 13;

    private static final int LAYOUT_ACTIVITYEDITCAR = 14;

    private static final int LAYOUT_ACTIVITYENDEDSESSIONS = 15;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

    private static final int LAYOUT_ACTIVITYGALLERYSLIDER = 17;

    private static final int LAYOUT_ACTIVITYHOME = 18;

    /**
     * Each constant name is the layout name upper-cased with the underscores removed, so
     * activity_log_in becomes ACTIVITYLOGIN. Search for that form when tracing a layout through
     * this class.
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 19;

    private static final int LAYOUT_ACTIVITYMYCARS = 20;

    private static final int LAYOUT_ACTIVITYPENDINGREQUESTS = 21;

    private static final int LAYOUT_ACTIVITYPROFILE = 22;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 23;

    private static final int LAYOUT_ACTIVITYSIGNUP = 24;

    private static final int LAYOUT_ACTIVITYSPLASH = 25;

    private static final int LAYOUT_ACTIVITYSUBMITSESSIONCONTENT = 26;

    private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 27;

    private static final int LAYOUT_ACTIVITYVERIFYPHONENUMBER = 28;

    private static final int LAYOUT_ACTIVITYWALLET = 29;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 30;

    /**
     * Non-activity layouts start here, still in alphabetical order. Ids 31 to 39 are content and
     * fragment layouts, 40 to 54 are item layouts, and 55 to 58 are the list and toolbar layouts.
     */
    private static final int LAYOUT_CONTENTGENERAL = 31;

    private static final int LAYOUT_FRAGMENTMAIN = 32;

    private static final int LAYOUT_FRAGMENTMESSAGES = 33;

    private static final int LAYOUT_FRAGMENTMORE = 34;

    private static final int LAYOUT_FRAGMENTREQUESTSLIST = 35;

    private static final int LAYOUT_FRAGMENTREQUESTSTABS = 36;

    private static final int LAYOUT_FRAGMENTSIGNUPFIRST = 37;

    private static final int LAYOUT_FRAGMENTSIGNUPSECOND = 38;

    private static final int LAYOUT_FRAGMENTSIGNUPTHIRD = 39;

    private static final int LAYOUT_ITEMCHATWITHCLIENT = 40;

    private static final int LAYOUT_ITEMENDEDSESSION = 41;

    private static final int LAYOUT_ITEMENDEDSESSIONCONTENT = 42;

    private static final int LAYOUT_ITEMMESSAGE = 43;

    private static final int LAYOUT_ITEMMYCAR = 44;

    private static final int LAYOUT_ITEMONGOINGREQUEST = 45;

    private static final int LAYOUT_ITEMPASTREQUEST = 46;

    private static final int LAYOUT_ITEMPENDINGREQUEST = 47;

    private static final int LAYOUT_ITEMPLACE = 48;

    private static final int LAYOUT_ITEMPLACEMULTISELECT = 49;

    /**
     * Last id of the first block. (50 - 1) / 50 = 0, so its case has to sit in bindFirstGroup.
     */
    private static final int LAYOUT_ITEMRECEIVERMESSAGE = 50;

    /**
     * First id of the second block. (51 - 1) / 50 = 1, so this constant and every later one must
     * be handled in bindSecondGroup.
     */
    private static final int LAYOUT_ITEMSENDERMESSAGE = 51;

    private static final int LAYOUT_ITEMSESSIONCONTENT = 52;

    private static final int LAYOUT_ITEMSESSIONCONTENTCATEGORY = 53;

    private static final int LAYOUT_ITEMUPCOMINGSESSION = 54;

    private static final int LAYOUT_LISTGENERAL = 55;

    private static final int LAYOUT_TOOLBAR = 56;

    private static final int LAYOUT_TOOLBARTRANSPARENT = 57;

    /**
     * Highest local id, equal to the capacity passed to layoutIds below.
     */
    private static final int LAYOUT_TOOLBARWITHTEXTACTION = 58;

    /**
     * Keys are generated R.layout resource ids and values are the local constants above. The
     * initial capacity of 58 matches the number of put calls in the static block, so filling the
     * array needs no growth. It is written only during class initialization and only read
     * afterwards by getDataBinder and getLayoutId.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(58);

    static {
        // Every layout handled by the bind methods needs an entry here. If a layout is left out,
        // get returns 0 for it, so getDataBinder returns null and getLayoutId returns 0, even when
        // a matching case exists further down.
        layoutIds.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        layoutIds.put(R.layout.activity_account_pending, LAYOUT_ACTIVITYACCOUNTPENDING);
        layoutIds.put(R.layout.activity_account_suspended, LAYOUT_ACTIVITYACCOUNTSUSPENDED);
        layoutIds.put(R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
        layoutIds.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
        layoutIds.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
        layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        layoutIds.put(R.layout.activity_change_phone_number, LAYOUT_ACTIVITYCHANGEPHONENUMBER);
        layoutIds.put(R.layout.activity_chat_with_client, LAYOUT_ACTIVITYCHATWITHCLIENT);
        layoutIds.put(R.layout.activity_choose_multi_place, LAYOUT_ACTIVITYCHOOSEMULTIPLACE);
        layoutIds.put(R.layout.activity_choose_place, LAYOUT_ACTIVITYCHOOSEPLACE);
        layoutIds.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
        layoutIds.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        layoutIds.put(R.layout.activity_edit_car, LAYOUT_ACTIVITYEDITCAR);
        layoutIds.put(R.layout.activity_ended_sessions, LAYOUT_ACTIVITYENDEDSESSIONS);
        layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        layoutIds.put(R.layout.activity_gallery_slider, LAYOUT_ACTIVITYGALLERYSLIDER);
        layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        layoutIds.put(R.layout.activity_log_in, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_my_cars, LAYOUT_ACTIVITYMYCARS);
        layoutIds.put(R.layout.activity_pending_requests, LAYOUT_ACTIVITYPENDINGREQUESTS);
        layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
        layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        layoutIds.put(R.layout.activity_submit_session_content, LAYOUT_ACTIVITYSUBMITSESSIONCONTENT);
        layoutIds.put(R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
        layoutIds.put(R.layout.activity_verify_phone_number, LAYOUT_ACTIVITYVERIFYPHONENUMBER);
        layoutIds.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        layoutIds.put(R.layout.content_general, LAYOUT_CONTENTGENERAL);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        layoutIds.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        layoutIds.put(R.layout.fragment_requests_list, LAYOUT_FRAGMENTREQUESTSLIST);
        layoutIds.put(R.layout.fragment_requests_tabs, LAYOUT_FRAGMENTREQUESTSTABS);
        layoutIds.put(R.layout.fragment_sign_up_first, LAYOUT_FRAGMENTSIGNUPFIRST);
        layoutIds.put(R.layout.fragment_sign_up_second, LAYOUT_FRAGMENTSIGNUPSECOND);
        layoutIds.put(R.layout.fragment_sign_up_third, LAYOUT_FRAGMENTSIGNUPTHIRD);
        layoutIds.put(R.layout.item_chat_with_client, LAYOUT_ITEMCHATWITHCLIENT);
        layoutIds.put(R.layout.item_ended_session, LAYOUT_ITEMENDEDSESSION);
        layoutIds.put(R.layout.item_ended_session_content, LAYOUT_ITEMENDEDSESSIONCONTENT);
        layoutIds.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        layoutIds.put(R.layout.item_my_car, LAYOUT_ITEMMYCAR);
        layoutIds.put(R.layout.item_on_going_request, LAYOUT_ITEMONGOINGREQUEST);
        layoutIds.put(R.layout.item_past_request, LAYOUT_ITEMPASTREQUEST);
        layoutIds.put(R.layout.item_pending_request, LAYOUT_ITEMPENDINGREQUEST);
        layoutIds.put(R.layout.item_place, LAYOUT_ITEMPLACE);
        layoutIds.put(R.layout.item_place_multi_select, LAYOUT_ITEMPLACEMULTISELECT);
        layoutIds.put(R.layout.item_receiver_message, LAYOUT_ITEMRECEIVERMESSAGE);
        layoutIds.put(R.layout.item_sender_message, LAYOUT_ITEMSENDERMESSAGE);
        layoutIds.put(R.layout.item_session_content, LAYOUT_ITEMSESSIONCONTENT);
        layoutIds.put(R.layout.item_session_content_category, LAYOUT_ITEMSESSIONCONTENTCATEGORY);
        // item_upcoming_session has a single resource id here, even though bindSecondGroup accepts
        // two tags for it. Both resource variants share this id and are told apart only by the tag
        // string.
        layoutIds.put(R.layout.item_upcoming_session, LAYOUT_ITEMUPCOMINGSESSION);
        layoutIds.put(R.layout.list_general, LAYOUT_LISTGENERAL);
        layoutIds.put(R.layout.toolbar, LAYOUT_TOOLBAR);
        layoutIds.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
        layoutIds.put(R.layout.toolbar_with_text_action, LAYOUT_TOOLBARWITHTEXTACTION);
    }

    /**
     * Returns the other mappers the framework may consult for layouts and variable ids this one
     * does not know. Here that is only the base adapters mapper from the data binding library. The
     * list capacity of 1 matches its single entry, and a new list is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single inflated root view. It returns null when layoutId is not in
     * layoutIds, and throws when the view has no tag or a tag that fits no variant. Example:
     * R.layout.item_place maps to 48, and (48 - 1) / 50 = 0, so bindFirstGroup runs; with the tag
     * "layout/item_place_0" it returns a PlaceItemBinding2.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id missing from the map comes back as 0, which the check below treats as
        // unknown.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the id is known, so an unknown layout returns null even
            // when the view is untagged.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root has no tag cannot be matched to any variant, so this
                // fails with an exception instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each bind method handles a block of 50 layout ids.
            switch(
                    (localizedLayoutId-1)/50
            ) {
                // Local ids 1 to 50 land in block 0. Subtracting one before dividing keeps id 50
                // in block 0 rather than pushing it into block 1.
                case 0: {
                    return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
                }
                // Local ids 51 to 58 land in block 1. With no id above 58, only blocks 0 and 1 can
                // occur.
                case 1: {
                    return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only for an id missing from layoutIds. Every local id from 1 to 58 falls in
        // block 0 or 1, and both blocks have a case above.
        return null;
    }

    /**
     * Resolves local ids 1 to 50. Each case compares the tag with the exact string the data
     * binding layout processing writes on that layout's root view: the resource folder, a slash,
     * the layout name and the suffix _0. equals is called on the literal, so a tag that is not a
     * String simply fails to match. A match constructs the binding over the view. A mismatch
     * throws IllegalArgumentException naming the layout and the tag received. The parameter called
     * mapper is the DataBindingComponent from getDataBinder, passed straight through.
     */
    private final ViewDataBinding bindFirstGroup(DataBindingComponent mapper, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUTAPP: {
                if ("layout/activity_about_app_0".equals(tag)) {
                    return new AboutAppBinding2(mapper, view);
                }
                // The tag is known to be non-null here, because getDataBinder checked it. So this
                // throw means the view carries some other layout's tag or a different variant.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTPENDING: {
                if ("layout/activity_account_pending_0".equals(tag)) {
                    return new AccountPendingBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_pending is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTSUSPENDED: {
                if ("layout/activity_account_suspended_0".equals(tag)) {
                    return new AccountSuspendedBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_suspended is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDCAR: {
                if ("layout/activity_add_car_0".equals(tag)) {
                    return new AddCarBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBANKACCOUNT: {
                if ("layout/activity_bank_account_0".equals(tag)) {
                    return new BankAccountBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEEMAIL: {
                if ("layout/activity_change_email_0".equals(tag)) {
                    return new ChangeEmailBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGEPHONENUMBER: {
                if ("layout/activity_change_phone_number_0".equals(tag)) {
                    // The binding class does not have to echo the layout name. This case is the
                    // only link between activity_change_phone_number and PhoneNumberBinding, so
                    // renaming either side means updating this constructor call.
                    return new PhoneNumberBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHATWITHCLIENT: {
                if ("layout/activity_chat_with_client_0".equals(tag)) {
                    return new ChatFragmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_with_client is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSEMULTIPLACE: {
                if ("layout/activity_choose_multi_place_0".equals(tag)) {
                    return new ChooseMultiPlaceBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_multi_place is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHOOSEPLACE: {
                if ("layout/activity_choose_place_0".equals(tag)) {
                    return new ChoosePlaceBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_place is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTINFO: {
                if ("layout/activity_contact_info_0".equals(tag)) {
                    return new ContactInfoBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCONTACTUS: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ContactUsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITCAR: {
                if ("layout/activity_edit_car_0".equals(tag)) {
                    return new EditCarBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYENDEDSESSIONS: {
                if ("layout/activity_ended_sessions_0".equals(tag)) {
                    return new EndedSessionsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_ended_sessions is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordFormBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGALLERYSLIDER: {
                if ("layout/activity_gallery_slider_0".equals(tag)) {
                    return new GallerySliderBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_slider is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomeBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_log_in_0".equals(tag)) {
                    return new LogInBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCARS: {
                if ("layout/activity_my_cars_0".equals(tag)) {
                    // activity_my_cars resolves to ToolbarListButtonBinding. When tracing a
                    // layout, go by the constructor in its case rather than by the class name.
                    return new ToolbarListButtonBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_cars is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPENDINGREQUESTS: {
                if ("layout/activity_pending_requests_0".equals(tag)) {
                    return new PendingRequestsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_requests is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROFILE: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new InstructorProfileBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPASSWORD: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ResetPasswordBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUP: {
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new ScrollableToolbarBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new LogoBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBMITSESSIONCONTENT: {
                if ("layout/activity_submit_session_content_0".equals(tag)) {
                    return new SubmitSessionContentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_submit_session_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYEMAIL: {
                if ("layout/activity_verify_email_0".equals(tag)) {
                    return new VerifyEmailBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVERIFYPHONENUMBER: {
                if ("layout/activity_verify_phone_number_0".equals(tag)) {
                    return new VerifyPhoneBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_phone_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new WalletBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new WebViewBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            // content_general is local id 31, the first non-activity layout. It is bound by
            // NoResultBinding.
            case  LAYOUT_CONTENTGENERAL: {
                if ("layout/content_general_0".equals(tag)) {
                    return new NoResultBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for content_general is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
                if ("layout/fragment_main_0".equals(tag)) {
                    return new CalendarBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMESSAGES: {
                if ("layout/fragment_messages_0".equals(tag)) {
                    return new ListGeneralBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new MoreFragmentBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREQUESTSLIST: {
                if ("layout/fragment_requests_list_0".equals(tag)) {
                    return new SessionCardBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_requests_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREQUESTSTABS: {
                if ("layout/fragment_requests_tabs_0".equals(tag)) {
                    return new TabsBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_requests_tabs is invalid. Received: " + tag);
            }
            // fragment_sign_up_first, second and third are three separate layouts with local ids
            // 37, 38 and 39. Each resolves to its own binding class and none of them shares a
            // case.
            case  LAYOUT_FRAGMENTSIGNUPFIRST: {
                if ("layout/fragment_sign_up_first_0".equals(tag)) {
                    return new SignUpFormBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up_first is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNUPSECOND: {
                if ("layout/fragment_sign_up_second_0".equals(tag)) {
                    return new SignUpBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up_second is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSIGNUPTHIRD: {
                if ("layout/fragment_sign_up_third_0".equals(tag)) {
                    return new SignUpFragmentBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up_third is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATWITHCLIENT: {
                if ("layout/item_chat_with_client_0".equals(tag)) {
                    return new ChatItemBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_with_client is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMENDEDSESSION: {
                if ("layout/item_ended_session_0".equals(tag)) {
                    return new SessionDetailBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_ended_session is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMENDEDSESSIONCONTENT: {
                if ("layout/item_ended_session_content_0".equals(tag)) {
                    return new SessionItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_ended_session_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGE: {
                if ("layout/item_message_0".equals(tag)) {
                    return new ChatRowBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMYCAR: {
                if ("layout/item_my_car_0".equals(tag)) {
                    return new CarItemBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_my_car is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMONGOINGREQUEST: {
                if ("layout/item_on_going_request_0".equals(tag)) {
                    return new RequestCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_on_going_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPASTREQUEST: {
                if ("layout/item_past_request_0".equals(tag)) {
                    return new RequestItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_past_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPENDINGREQUEST: {
                if ("layout/item_pending_request_0".equals(tag)) {
                    return new PendingRequestItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_pending_request is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLACE: {
                if ("layout/item_place_0".equals(tag)) {
                    return new PlaceItemBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPLACEMULTISELECT: {
                if ("layout/item_place_multi_select_0".equals(tag)) {
                    return new PlaceItemBindingImpl(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_place_multi_select is invalid. Received: " + tag);
            }
            // Local id 50 is the last case this method can receive. item_sender_message follows it
            // alphabetically at 51 and is handled in bindSecondGroup.
            case  LAYOUT_ITEMRECEIVERMESSAGE: {
                if ("layout/item_receiver_message_0".equals(tag)) {
                    return new ContactUsMessageBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_receiver_message is invalid. Received: " + tag);
            }
        }
        // Returns null for an id in this range that has no case. Each id from 1 to 50 has one, so
        // this is reached only if a constant is added to the range without its case.
        return null;
    }

    /**
     * Resolves local ids 51 to 58 with the same tag check as bindFirstGroup. The only difference
     * is item_upcoming_session, which accepts two tags.
     */
    private final ViewDataBinding bindSecondGroup(DataBindingComponent mapper, View view,
        int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ITEMSENDERMESSAGE: {
                if ("layout/item_sender_message_0".equals(tag)) {
                    return new ContactUsMessageItemBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_sender_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSESSIONCONTENT: {
                if ("layout/item_session_content_0".equals(tag)) {
                    return new SessionContentItemBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_session_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSESSIONCONTENTCATEGORY: {
                if ("layout/item_session_content_category_0".equals(tag)) {
                    return new SessionCategoryBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_session_content_category is invalid. Received: " + tag);
            }
            // The tag from the default layout folder is tested first and binds
            // SessionSummaryBinding. A tag from neither folder falls through to the throw.
            case  LAYOUT_ITEMUPCOMINGSESSION: {
                if ("layout/item_upcoming_session_0".equals(tag)) {
                    return new SessionSummaryBinding(mapper, view);
                }
                // The layout-ar resource folder holds a second version of this layout, with its
                // own tag and a different binding class. Android's resource system picks which
                // file is inflated from the device configuration, so the same layoutId can yield
                // either SessionSummaryBinding or SessionCardBinding.
                if ("layout-ar/item_upcoming_session_0".equals(tag)) {
                    return new SessionCardBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for item_upcoming_session is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTGENERAL: {
                if ("layout/list_general_0".equals(tag)) {
                    return new EmptyResultsBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for list_general is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBAR: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarLayoutBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARTRANSPARENT: {
                if ("layout/toolbar_transparent_0".equals(tag)) {
                    return new ToolbarBinding2(mapper, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARWITHTEXTACTION: {
                if ("layout/toolbar_with_text_action_0".equals(tag)) {
                    return new CancelDoneToolbarBinding(mapper, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_with_text_action is invalid. Received: " + tag);
            }
        }
        // Returns null for an id from 51 to 58 that has no case. All eight of those ids currently
        // have one.
        return null;
    }

    /**
     * The array index is the binding-variable id: 0 is "_all", 1 is "baseViewModel", and so on up
     * to 8, "wallet". convertBrIdToString relies on position alone, so reordering this array
     * changes the name each id yields.
     */
    private static final String[] brNames = {"_all", "baseViewModel", "request", "instructor", "item", "listener", "position", "viewModel", "wallet"};

    /**
     * Turns a root-view tag back into an R.layout id, or returns 0 when it cannot. Example:
     * "layout/item_place_0" passes the checks. The substring from just after the slash up to
     * length - 2 drops "_0" and leaves "item_place". Reflection then reads the static int
     * R.layout.item_place, and that id is returned because layoutIds maps it to 48.
     */
    @Override
    public int getLayoutId(String tag) {
        // Rejects null and anything not of the form layout…/name_0. startsWith("layout") also
        // admits qualified folders such as "layout-ar/", whose prefix is cut at the slash in the
        // same way. Both variants of item_upcoming_session therefore resolve to one id. Because
        // the tag ends in _0, the slash lies at least two characters before the end, so the
        // substring bounds below never cross.
        if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
            return 0;
        }
        try {
            // getInt(null) works because R.layout fields are static. A name with no such field,
            // including the empty name left by "layout/_0", throws NoSuchFieldException. That is a
            // ReflectiveOperationException, so it ends in the catch and yields 0.
            int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A name that exists in R.layout but has no entry in layoutIds still returns 0.
            // Callers get a nonzero result only for layouts the bind methods can resolve.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Ids that are negative, or 9 and above, return null instead of throwing. Example: id 7 gives
     * "viewModel" and id 9 gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id >= 0 && id < brNames.length ? brNames[id] : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same rule as the single-view getDataBinder: a known layout whose first view has
                // no tag throws, while an unknown layout returns null without reading the tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
