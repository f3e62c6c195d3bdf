package com.telmevel.app.fantasticcaverns;

public final class R {
    public static final class anim {
        public static final int no_change=0x7f040000;
        public static final int slide_in=0x7f040001;
        public static final int slide_in_up=0x7f040002;
        public static final int slide_out=0x7f040003;
        public static final int slide_out_up=0x7f040004;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0a0000;
        public static final int ga_reportUncaughtExceptions=0x7f0a0001;
    }
    public static final class color {
        public static final int color_list_text_accommodations=0x7f05000c;
        public static final int color_list_text_attractions=0x7f05000b;
        public static final int color_list_text_restaurants=0x7f05000a;
        public static final int color_list_text_special_offers=0x7f05000d;
        /**  Default color of the action bar splitter 
         
     */
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000e;
        public static final int common_signin_btn_text_light=0x7f05000f;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        /** Icon indicating no network connection
         
     */
        public static final int ic_alert_no_network=0x7f020018;
        /** Shrunken icon indicating no network connection
         
     */
        public static final int ic_alert_no_network_sm=0x7f020019;
        public static final int ic_bg_default=0x7f02001a;
        public static final int ic_bg_footer=0x7f02001b;
        public static final int ic_bg_header_share=0x7f02001c;
        public static final int ic_bg_home=0x7f02001d;
        public static final int ic_bg_item_details=0x7f02001e;
        /** Back button icon 
         
     */
        public static final int ic_btn_back=0x7f02001f;
        /** Home page buttons 
         
     */
        public static final int ic_btn_home_accommodations=0x7f020020;
        public static final int ic_btn_home_attractions=0x7f020021;
        public static final int ic_btn_home_restaurants=0x7f020022;
        public static final int ic_btn_home_share=0x7f020023;
        public static final int ic_btn_home_special_offers=0x7f020024;
        public static final int ic_btn_menu_accommodations=0x7f020025;
        public static final int ic_btn_menu_accommodations_on=0x7f020026;
        public static final int ic_btn_menu_attractions=0x7f020027;
        public static final int ic_btn_menu_attractions_on=0x7f020028;
        public static final int ic_btn_menu_home=0x7f020029;
        public static final int ic_btn_menu_restaurants=0x7f02002a;
        public static final int ic_btn_menu_restaurants_on=0x7f02002b;
        public static final int ic_btn_menu_share=0x7f02002c;
        public static final int ic_btn_menu_share_on=0x7f02002d;
        public static final int ic_btn_menu_special_offers=0x7f02002e;
        public static final int ic_btn_menu_special_offers_on=0x7f02002f;
        public static final int ic_btn_share_submit=0x7f020030;
        public static final int ic_btn_sort_alpha=0x7f020031;
        public static final int ic_btn_sort_distance=0x7f020032;
        public static final int ic_btn_view_special_offer=0x7f020033;
        public static final int ic_header_accommodations=0x7f020034;
        public static final int ic_header_attractions=0x7f020035;
        public static final int ic_header_cuisines=0x7f020036;
        public static final int ic_header_restaurants=0x7f020037;
        public static final int ic_header_special_offers=0x7f020038;
        public static final int ic_header_web_link=0x7f020039;
        /** 
 The application icon
 
     */
        public static final int ic_launcher=0x7f02003a;
        /** List item markers 
         
     */
        public static final int ic_list_arrow_accommodations_sm=0x7f02003b;
        public static final int ic_list_arrow_attractions_sm=0x7f02003c;
        public static final int ic_list_arrow_restaurants=0x7f02003d;
        public static final int ic_list_arrow_restaurants_sm=0x7f02003e;
        public static final int ic_list_arrow_special_offers_sm=0x7f02003f;
        public static final int ic_plusone_medium_off_client=0x7f020040;
        public static final int ic_plusone_small_off_client=0x7f020041;
        public static final int ic_plusone_standard_off_client=0x7f020042;
        public static final int ic_plusone_tall_off_client=0x7f020043;
        public static final int ic_special_offers_label=0x7f020044;
        public static final int stroke_accommodations=0x7f020045;
        public static final int stroke_attractions=0x7f020046;
        public static final int stroke_grey=0x7f020047;
        public static final int stroke_red=0x7f020048;
        public static final int stroke_restaurants=0x7f020049;
        public static final int stroke_special_offers=0x7f02004a;
    }
    public static final class id {
        public static final int bg_image_layout=0x7f060009;
        public static final int btn_back=0x7f060018;
        public static final int btn_home_accommodations=0x7f06000c;
        public static final int btn_home_attractions=0x7f06000b;
        public static final int btn_home_restaurants=0x7f06000a;
        public static final int btn_home_share=0x7f06000e;
        public static final int btn_home_special_offers=0x7f06000d;
        public static final int btn_menu_accommodations=0x7f06002f;
        public static final int btn_menu_attractions=0x7f06002e;
        public static final int btn_menu_home=0x7f06002c;
        public static final int btn_menu_restaurants=0x7f06002d;
        public static final int btn_menu_share=0x7f060031;
        public static final int btn_menu_special_offers=0x7f060030;
        public static final int btn_share_submit=0x7f06001e;
        public static final int btn_sort_list=0x7f060034;
        public static final int btn_special_offers=0x7f060014;
        public static final int cuisine_list_view=0x7f060005;
        public static final int detail_list_view=0x7f060008;
        public static final int edit_email=0x7f06001b;
        public static final int edit_from=0x7f06001d;
        public static final int footer=0x7f060006;
        public static final int hdr_img=0x7f060033;
        public static final int hdr_share=0x7f060017;
        public static final int hdr_website_link=0x7f060032;
        /** Google map skins 
         
     */
        public static final int hybrid=0x7f060004;
        public static final int img_special_offers=0x7f06003d;
        public static final int item_detail_address=0x7f060010;
        public static final int item_detail_code=0x7f060023;
        public static final int item_detail_company=0x7f06000f;
        public static final int item_detail_lbl_code=0x7f060024;
        public static final int item_detail_lbl_phone=0x7f060011;
        public static final int item_detail_map=0x7f060015;
        public static final int item_detail_offer_date=0x7f06002a;
        public static final int item_detail_phone=0x7f060012;
        public static final int item_detail_website=0x7f060013;
        public static final int lbl_email=0x7f06001a;
        public static final int lbl_from=0x7f06001c;
        public static final int left_fill=0x7f060019;
        public static final int list_item=0x7f060035;
        public static final int list_item_detail_address=0x7f060038;
        public static final int list_item_detail_company=0x7f060037;
        public static final int list_item_detail_distance=0x7f06003c;
        public static final int list_item_detail_phone=0x7f06003a;
        public static final int list_item_lbl_phone=0x7f060039;
        public static final int list_item_more=0x7f06003b;
        public static final int list_row_item=0x7f060036;
        public static final int no_network=0x7f060007;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int right_fill=0x7f06001f;
        public static final int satellite=0x7f060002;
        public static final int special_offer_address=0x7f060027;
        public static final int special_offer_code=0x7f060025;
        public static final int special_offer_company=0x7f060026;
        public static final int special_offer_date_range=0x7f06002b;
        public static final int special_offer_details=0x7f060022;
        public static final int special_offer_headline=0x7f060020;
        public static final int special_offer_offer=0x7f060021;
        public static final int special_offer_phone=0x7f060028;
        public static final int special_offer_website=0x7f060029;
        public static final int terrain=0x7f060003;
        public static final int top_bar=0x7f060016;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_page_cuisine_list=0x7f030000;
        public static final int activity_page_detail_list=0x7f030001;
        public static final int activity_page_first=0x7f030002;
        public static final int activity_page_home=0x7f030003;
        public static final int activity_page_item_details=0x7f030004;
        public static final int activity_page_share=0x7f030005;
        public static final int activity_page_special_offer=0x7f030006;
        public static final int include_footer=0x7f030007;
        public static final int include_header=0x7f030008;
        public static final int list_row_cuisine=0x7f030009;
        public static final int list_row_item=0x7f03000a;
    }
    public static final class string {
        public static final int CD_BTN_ACCOMMODATIONS=0x7f070025;
        public static final int CD_BTN_ATTRACTIONS=0x7f070024;
        public static final int CD_BTN_BACK=0x7f070020;
        public static final int CD_BTN_CUISINE=0x7f070023;
        public static final int CD_BTN_HOME=0x7f070022;
        public static final int CD_BTN_SHARE=0x7f070028;
        public static final int CD_BTN_SORT_LIST=0x7f070021;
        public static final int CD_BTN_SPECIAL_OFFERS=0x7f070026;
        public static final int CD_BTN_VIEW_SPECIAL_OFFER=0x7f070027;
        public static final int CD_FTR_IMAGE=0x7f07001f;
        public static final int CD_HDR_IMAGE=0x7f07001d;
        public static final int CD_HDR_WEBSITE_LINK=0x7f07001e;
        public static final int CD_VIEW_DETAILS=0x7f070029;
        public static final int ERROR_SHARE_APP_FROM=0x7f070035;
        public static final int ERROR_SHARE_APP_TO=0x7f070033;
        public static final int ERROR_SHARE_APP_TO_FORMAT=0x7f070034;
        /** 
 GPS alert dialog labels
 
     */
        public static final int GPS_ALERT_MSG=0x7f07002b;
        public static final int GPS_ALERT_TITLE=0x7f07002a;
        public static final int GPS_CANCEL=0x7f07002d;
        public static final int GPS_SETTINGS=0x7f07002c;
        public static final int HINT_EMAIL_FORMAT=0x7f070031;
        public static final int HINT_FROM_FORMAT=0x7f070032;
        public static final int KEY_APP_DATA=0x7f07002e;
        public static final int LBL_EMAIL=0x7f07002f;
        public static final int LBL_FROM=0x7f070030;
        public static final int LBL_LIST_ITEM_MILES=0x7f07003b;
        public static final int LBL_LIST_ITEM_PHONE=0x7f07003a;
        public static final int LBL_LIST_ITEM_WEBSITE=0x7f07003c;
        public static final int LBL_NO_NETWORK_CONNECTION=0x7f07001c;
        public static final int LBL_SPECIAL_OFFER_CODE=0x7f07003e;
        public static final int LBL_SPECIAL_OFFER_HEADER=0x7f07003d;
        public static final int LBL_SPECIAL_OFFER_VALID=0x7f07003f;
        public static final int MSG_RETURN_ALERT_BAD_MESSAGE=0x7f070039;
        public static final int MSG_RETURN_ALERT_BAD_TITLE=0x7f070038;
        public static final int MSG_RETURN_ALERT_GOOD_MESSAGE=0x7f070037;
        public static final int MSG_RETURN_ALERT_GOOD_TITLE=0x7f070036;
        /** 
 Application name
 
     */
        public static final int app_name=0x7f07001b;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        /** 
 Google Analytics tracking ID
 
     */
        public static final int ga_trackingId=0x7f07001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090001;
        /** 
 Application theme.
 
     */
        public static final int AppTheme=0x7f090002;
        /** New-style progress dialog
         
     */
        public static final int NewDialogProgress=0x7f090000;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
