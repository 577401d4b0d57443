/*
 * Declares int fields, one per name, and nothing else. Fields with inline values are compile-time
 * constants that javac copies into readers. The rest are blank finals filled in once by the static
 * initializer at the end, which runs when the class is first initialized. Values ascend with the
 * names in character-code order, and the names starting with chuck_ cover an unbroken run.
 */
package app.http.inspector;

public final class string {
    /**
     * First and lowest value. The abc_ names run from 2131820544 to 2131820551, then resume at
     * 2131820562 after ten values that no field holds.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    public static final int appbar_scrolling_view_behavior = 2131820586;
    public static final int bottom_sheet_behavior = 2131820594;
    public static final int character_counter_pattern = 2131820615;
    /**
     * Start of an unbroken run: the 27 chuck_ fields hold 2131820623 through 2131820649, one per
     * name in order, mixing inline and static-block assignments.
     */
    public static final int chuck_body_content_truncated = 2131820623;
    /**
     * Blank final set to 2131820624 in the static block, one above chuck_body_content_truncated.
     * Since it is not a constant, it cannot be a switch case label.
     */
    public static final int chuck_body_omitted;
    public static final int chuck_body_unexpected_eof = 2131820625;
    public static final int chuck_browse_sql_database = 2131820626;
    public static final int chuck_clear = 2131820627;
    public static final int chuck_duration;
    public static final int chuck_method;
    public static final int chuck_name = 2131820630;
    public static final int chuck_no;
    public static final int chuck_notification_title = 2131820632;
    public static final int chuck_overview;
    public static final int chuck_protocol;
    public static final int chuck_request;
    public static final int chuck_request_size;
    public static final int chuck_request_time;
    public static final int chuck_response;
    public static final int chuck_response_size;
    public static final int chuck_response_time;
    public static final int chuck_search = 2131820641;
    public static final int chuck_share = 2131820642;
    public static final int chuck_share_as_curl = 2131820643;
    public static final int chuck_share_as_text = 2131820644;
    public static final int chuck_ssl;
    public static final int chuck_status;
    public static final int chuck_total_size;
    public static final int chuck_url;
    public static final int chuck_yes;
    /**
     * Outside the chuck_ run: its static-block value 2131820917 is well above chuck_yes at
     * 2131820649.
     */
    public static final int notification_category;
    public static final int password_toggle_content_description = 2131820926;
    public static final int path_password_eye = 2131820928;
    public static final int path_password_eye_mask_strike_through = 2131820929;
    public static final int path_password_eye_mask_visible = 2131820930;
    public static final int path_password_strike_through = 2131820931;
    public static final int search_menu_title = 2131820967;
    /**
     * Last field and highest value, 2131820990.
     */
    public static final int status_bar_notification_info_overflow = 2131820990;

    static {
        // Each field declared above without an initializer must be assigned exactly once here, or
        // the class fails to compile. These 18 assignments cover them, and none reads another.
        chuck_body_omitted = 2131820624;
        chuck_duration = 2131820628;
        chuck_method = 2131820629;
        chuck_no = 2131820631;
        chuck_overview = 2131820633;
        chuck_protocol = 2131820634;
        chuck_request = 2131820635;
        chuck_request_size = 2131820636;
        chuck_request_time = 2131820637;
        chuck_response = 2131820638;
        chuck_response_size = 2131820639;
        chuck_response_time = 2131820640;
        chuck_ssl = 2131820645;
        chuck_status = 2131820646;
        chuck_total_size = 2131820647;
        chuck_url = 2131820648;
        chuck_yes = 2131820649;
        notification_category = 2131820917;
    }
}
