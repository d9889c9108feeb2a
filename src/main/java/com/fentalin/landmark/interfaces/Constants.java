/*
 * Shared string constants, usable by any class that implements the interface or by static
 * reference. Most values serve as keys or tags, such as intent extras and tab tags; three are base
 * addresses for remote services.
 */
package com.fentalin.landmark.interfaces;

public interface Constants {

    String TAB_1 = "tab1";
    String TAB_2 = "tab2";

    /**
     * Each base address ends with a slash so request paths can be appended directly.
     */
    String KAPSONS_BASE_URL = "https://admin.app.example/web_new/";
    String ROYAL_CLUB_BASE_URL = "https://203.0.113.10:8085/Services/AppServiceUsers.asmx/";
    String GOOGLE_API_URL = "https://maps.googleapis.com/";
    /**
     * MyFirebaseMessagingService stores the notification id under this intent extra key when it
     * opens MainActivity.
     */
    String INTENT_NOTIFICATION_DATA = "notification_data";
    String INTENT_OFFLINE_NOTIFICATION = "offline_notification";
    String ID = "id";

    String PROFILE_DATA = "profile_data";
    String USER = "user";
    String LOCATION = "LOCATION";
    String LAT = "LAT";
    String LNG = "LNG";
    String MEMCODE = "MEMCODE";
    String MEMNAME = "MEMNAME";
    String UPDATE = "UPDATE";
    String NORMAL = "NORMAL";
    String MAP = "MAP";
    String MAP_1 = "MAP_1";
    String NOTISTORE = "NOTISTORE";
    String PROMO_UPDATE = "PROMO_UPDATE";
    String EXTRA_PARAM_ID = "place_id";
    String POSITION_BRANCH = "POSITION_BRANCH";
    String LOCATIONDATA = "LOCATIONDATA";
    String TAB = "TAB";
    String TYPE = "TYPE";
    String PROMOTIONS = "PROMOTIONS";
    String TOPTEN = "TOPTEN";
    String BLAST = "BLAST";
    String PROMOLIST = "PROMOLIST";
    String DRIVING = "driving";
    /**
     * Unlike the keys around them, these values are human-readable phrases with spaces and
     * punctuation.
     */
    String USER_PROFILE = "User Profile";
    String HOME_TAB_FRAGMENT = "home_fragment";
    String MYCOUPONS = "MY Coupons";
    String MYDASHBOARD = "My Dashboard";
    String MYSHOPPINGBONUS = "MY Shopping Bonus";
    String FAQ = "FAQ's";
    String REFEREARN = "Refer & Earn";
    String TAB_3 = "tab3";
    String MEMBERPROFILEDATA = "memberprofiledata";
    String PHONE_NUMBER = "phone_number";
    String UID = "uid";
    String MEMBERMOBILENUMBER = "member_phone_number";
    String POSITION_STORE = "POSITION_STORE";
    String HASH_CODE = "hash_code";
    String UPDATE_PHONE_NUMBER = "update_phone_number";



}
