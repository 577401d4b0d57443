/*
 * Declares a flat set of public int fields, one per name, and no methods. Most fields get their
 * value in their own declaration. That makes them compile-time constants: javac copies them into
 * any class that reads them, and they can serve as switch case labels. The rest are blank finals
 * set once by the static initializer at the end. Reads of those go through this class at run time,
 * and they cannot be case labels. Across the file the values rise strictly as the names go up in
 * character-code order, so no two fields share a value.
 */
package app.http.inspector;

public final class id {
   /**
    * As a constant expression, this literal 2131361855 is compiled into each class that reads
    * id.action0. Changing the number here reaches such a class only once that class is recompiled.
    */
   public static final int action0 = 2131361855;
   public static final int action_bar = 2131361856;
   public static final int action_bar_activity_content = 2131361857;
   public static final int action_bar_container = 2131361858;
   public static final int action_bar_root = 2131361859;
   public static final int action_bar_spinner = 2131361860;
   public static final int action_bar_subtitle = 2131361861;
   public static final int action_bar_title = 2131361862;
   public static final int action_container = 2131361863;
   public static final int action_context_bar = 2131361864;
   public static final int action_divider = 2131361865;
   public static final int action_image = 2131361866;
   public static final int action_menu_divider = 2131361867;
   public static final int action_menu_presenter = 2131361868;
   public static final int action_mode_bar = 2131361869;
   public static final int action_mode_bar_stub = 2131361870;
   public static final int action_mode_close_button = 2131361871;
   public static final int action_text = 2131361872;
   public static final int actions = 2131361873;
   /**
    * Values usually climb by one per name but skip some numbers. Here 2131361874 lies between
    * actions (2131361873) and this field, and no field in the class holds it.
    */
   public static final int activity_chooser_view_content = 2131361875;
   public static final int add = 2131361876;
   public static final int alertTitle = 2131361879;
   public static final int all = 2131361881;
   public static final int always = 2131361882;
   public static final int appbar = 2131361885;
   public static final int auto = 2131361891;
   public static final int beginning = 2131361900;
   /**
    * Blank final with no initializer. The static block gives it 2131361902, which fits between
    * beginning (2131361900) and bottom (2131361903), so the ascending order holds even though the
    * value is assigned later.
    */
   public static final int body;
   public static final int bottom = 2131361903;
   /**
    * Set to 2131361908 in the static block, above bottom (2131361903) and below buttonPanel
    * (2131361941).
    */
   public static final int browse_sql;
   public static final int buttonPanel = 2131361941;
   public static final int cancel_action = 2131361943;
   public static final int center = 2131361947;
   public static final int center_horizontal = 2131361948;
   public static final int center_vertical = 2131361949;
   public static final int checkbox = 2131361953;
   public static final int chronometer = 2131361960;
   /**
    * Like every field here without an initializer, clear is not a constant variable. It cannot be
    * a switch case label, and readers load its value only after this class has been initialized.
    */
   public static final int clear;
   public static final int clip_horizontal = 2131361965;
   public static final int clip_vertical = 2131361966;
   public static final int code;
   public static final int collapseActionView = 2131361968;
   public static final int container;
   public static final int contentPanel = 2131361985;
   public static final int custom = 2131361993;
   public static final int customPanel = 2131361994;
   public static final int decor_content_parent = 2131362002;
   public static final int default_activity_button = 2131362004;
   public static final int design_bottom_sheet = 2131362007;
   public static final int design_menu_item_action_area = 2131362008;
   public static final int design_menu_item_action_area_stub = 2131362009;
   public static final int design_menu_item_text = 2131362010;
   public static final int design_navigation_view = 2131362011;
   public static final int disableHome = 2131362015;
   public static final int duration;
   public static final int edit_query = 2131362033;
   public static final int end = 2131362035;
   public static final int end_padder = 2131362036;
   public static final int enterAlways = 2131362040;
   public static final int enterAlwaysCollapsed = 2131362041;
   public static final int exitUntilCollapsed = 2131362073;
   public static final int expand_activities_button = 2131362074;
   public static final int expanded_menu = 2131362075;
   public static final int fill = 2131362078;
   public static final int fill_horizontal = 2131362079;
   public static final int fill_vertical = 2131362080;
   public static final int fixed = 2131362084;
   public static final int headers;
   public static final int home = 2131362104;
   public static final int homeAsUp = 2131362105;
   public static final int host;
   public static final int icon = 2131362110;
   public static final int icon_group = 2131362111;
   public static final int ifRoom = 2131362113;
   public static final int image = 2131362116;
   public static final int info = 2131362120;
   public static final int item_touch_helper_previous_elevation = 2131362126;
   public static final int largeLabel = 2131362160;
   public static final int left = 2131362163;
   public static final int line1 = 2131362166;
   public static final int line3 = 2131362167;
   public static final int list = 2131362169;
   public static final int listMode = 2131362170;
   public static final int list_item = 2131362172;
   public static final int main_content = 2131362177;
   public static final int masked = 2131362179;
   public static final int media_actions = 2131362212;
   public static final int meta = 2131362217;
   /**
    * Assigned 2131362218 in the static block, between meta (2131362217) and middle (2131362219).
    */
   public static final int method;
   public static final int middle = 2131362219;
   public static final int mini = 2131362220;
   public static final int multiply = 2131362254;
   public static final int navigation_header_container = 2131362259;
   public static final int never = 2131362261;
   public static final int none = 2131362265;
   public static final int normal = 2131362266;
   public static final int notification_background = 2131362268;
   public static final int notification_main_column = 2131362269;
   public static final int notification_main_column_container = 2131362270;
   public static final int parallax = 2131362281;
   public static final int parentPanel = 2131362283;
   public static final int path;
   public static final int pin = 2131362295;
   public static final int progress_circular = 2131362302;
   public static final int progress_horizontal = 2131362303;
   public static final int protocol;
   public static final int radio = 2131362305;
   /**
    * request_size through response_time are five blank finals with the consecutive values
    * 2131362316 to 2131362320, all set in the static block.
    */
   public static final int request_size;
   public static final int request_time;
   public static final int response;
   public static final int response_size;
   public static final int response_time;
   public static final int right = 2131362322;
   public static final int right_icon = 2131362323;
   public static final int right_side = 2131362324;
   public static final int screen = 2131362336;
   public static final int scroll = 2131362337;
   public static final int scrollIndicatorDown = 2131362338;
   public static final int scrollIndicatorUp = 2131362339;
   public static final int scrollView = 2131362340;
   public static final int scrollable = 2131362342;
   public static final int search;
   public static final int search_badge = 2131362344;
   public static final int search_bar = 2131362345;
   public static final int search_button = 2131362346;
   public static final int search_close_btn = 2131362347;
   public static final int search_edit_frame = 2131362348;
   public static final int search_go_btn = 2131362349;
   public static final int search_mag_icon = 2131362350;
   public static final int search_plate = 2131362351;
   public static final int search_src_text = 2131362352;
   public static final int search_voice_btn = 2131362353;
   public static final int select_dialog_listview = 2131362355;
   public static final int share_curl;
   public static final int share_text;
   public static final int shortcut = 2131362367;
   public static final int showCustom = 2131362368;
   public static final int showHome = 2131362369;
   public static final int showTitle = 2131362370;
   public static final int size;
   public static final int smallLabel = 2131362377;
   public static final int snackbar_action = 2131362378;
   public static final int snackbar_text = 2131362379;
   public static final int snap = 2131362380;
   public static final int spacer = 2131362383;
   public static final int split_action_bar = 2131362386;
   public static final int src_atop = 2131362390;
   public static final int src_in = 2131362391;
   public static final int src_over = 2131362392;
   /**
    * ssl (2131362393), start (2131362395) and status (2131362400) are static-block values placed
    * between the inline src_over (2131362392) and status_bar_latest_event_content (2131362401).
    */
   public static final int ssl;
   public static final int start;
   public static final int status;
   public static final int status_bar_latest_event_content = 2131362401;
   public static final int submenuarrow = 2131362404;
   public static final int submit_area = 2131362405;
   public static final int tabMode = 2131362408;
   public static final int tabs;
   public static final int text = 2131362423;
   public static final int text2 = 2131362424;
   public static final int textSpacerNoButtons = 2131362426;
   public static final int textSpacerNoTitle = 2131362427;
   public static final int textinput_counter = 2131362432;
   public static final int textinput_error = 2131362433;
   public static final int time = 2131362441;
   public static final int title = 2131362442;
   public static final int titleDividerNoCustom = 2131362443;
   public static final int title_template = 2131362444;
   /**
    * toolbar (2131362449) and toolbar_title (2131362450) come just before the inline top
    * (2131362451).
    */
   public static final int toolbar;
   public static final int toolbar_title;
   public static final int top = 2131362451;
   public static final int topPanel = 2131362452;
   public static final int total_size;
   public static final int touch_outside = 2131362455;
   public static final int transition_current_scene = 2131362458;
   public static final int transition_scene_layoutid_cache = 2131362461;
   public static final int up = 2131362515;
   public static final int url;
   public static final int useLogo = 2131362517;
   public static final int view_offset_helper = 2131362520;
   public static final int viewpager;
   public static final int visible = 2131362524;
   public static final int withText = 2131362530;
   /**
    * Last field and highest value in the class.
    */
   public static final int wrap_content = 2131362534;

   static {
      // Each of the 29 blank finals declared above must be assigned exactly once before this block
      // ends, or javac rejects the class. None of these assignments reads another, so their order
      // is free. Reading any of these fields from another class first initializes this class,
      // which runs this block.
      body = 2131361902;
      browse_sql = 2131361908;
      clear = 2131361963;
      code = 2131361967;
      container = 2131361982;
      duration = 2131362029;
      headers = 2131362102;
      host = 2131362108;
      method = 2131362218;
      path = 2131362288;
      protocol = 2131362304;
      request_size = 2131362316;
      request_time = 2131362317;
      response = 2131362318;
      response_size = 2131362319;
      response_time = 2131362320;
      search = 2131362343;
      share_curl = 2131362365;
      share_text = 2131362366;
      size = 2131362373;
      ssl = 2131362393;
      start = 2131362395;
      status = 2131362400;
      tabs = 2131362410;
      toolbar = 2131362449;
      toolbar_title = 2131362450;
      total_size = 2131362454;
      url = 2131362516;
      viewpager = 2131362523;
   }
}
