/*
 * Declares the server calls as Retrofit methods. Each annotation's relative path resolves against
 * the base URL passed to ApiClient.createService, and @Query arguments become URL query
 * parameters. The caller executes or enqueues the returned Call, and the JSON body is converted
 * into the named model class. The login call is the only form-encoded POST; every other call is a
 * GET.
 */
package com.fentalin.landmark.api;

import com.fentalin.landmark.model.AlterationListResponse;
import com.fentalin.landmark.model.BranchDetailBean;
import com.fentalin.landmark.model.BrandsModel;
import com.fentalin.landmark.model.CashbackCouponDetailResponse;
import com.fentalin.landmark.model.CashbackCouponListResponse;
import com.fentalin.landmark.model.CityDetailResponse;
import com.fentalin.landmark.model.ClubRegisterResponse;
import com.fentalin.landmark.model.CoupanDetailResponse;
import com.fentalin.landmark.model.FeedbackResponse;
import com.fentalin.landmark.model.HomeModel.HomeRes;
import com.fentalin.landmark.model.LikeInterestModel;
import com.fentalin.landmark.model.ListImagesBean;
import com.fentalin.landmark.model.LocationModel;
import com.fentalin.landmark.model.MapModel;
import com.fentalin.landmark.model.MemberDetailMainScreenResponse;
import com.fentalin.landmark.model.MobileStatusResponse;
import com.fentalin.landmark.model.NotiDeleteResponse;
import com.fentalin.landmark.model.NotificationBadgeCountModel;
import com.fentalin.landmark.model.NotificationListModel;
import com.fentalin.landmark.model.NotificationsModel.BlastNotificationRes;
import com.fentalin.landmark.model.NotificationsModel.NormalNotificationRes;
import com.fentalin.landmark.model.NotificationsModel.NotificaionBlastDetailModel;
import com.fentalin.landmark.model.NotificationsModel.NotificaionDetailModel;
import com.fentalin.landmark.model.OldMobileStatusResponse;
import com.fentalin.landmark.model.OtpResponse;
import com.fentalin.landmark.model.PastEventsModel;
import com.fentalin.landmark.model.ReadNotificationModel;
import com.fentalin.landmark.model.RegisterBean;
import com.fentalin.landmark.model.RoyalNumbersBean;
import com.fentalin.landmark.model.StoreListBean;
import com.fentalin.landmark.model.UpcomingEventModel;
import com.fentalin.landmark.model.UserLoginBean;
import com.fentalin.landmark.model.UserProfileDetailsBean;
import com.fentalin.landmark.model.UserShoppingDetailsBean;
import com.fentalin.landmark.model.blockeddates.BlockedDatesResponse;
import com.fentalin.landmark.model.bonusslab.BonusSlabResponse;
import com.fentalin.landmark.model.memberdetail.MemberDetailResponse;
import com.fentalin.landmark.model.royalClub.BrandPurRes;
import com.fentalin.landmark.model.royalClub.ShopingBonusAmtModel;
import com.fentalin.landmark.model.royalClub.ShopingBonusRes;
import com.fentalin.landmark.model.royalClub.TotalPurchaseRes;
import com.fentalin.landmark.model.shoppingstatus.ShoppingStatusResponse;
import com.fentalin.landmark.model.storelist.StoreListResponse;
import com.fentalin.landmark.story.models.UserStoriesResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiEndpointInterface {
/**
 * Sends the phone number, device token, Android ID and device type as query parameters; Retrofit
 * leaves out any parameter whose argument is null, so a missing token is simply not sent.
 */
@GET("register.php")
Call<RegisterBean> RegisterPhoneService(@Query("phone_number") String phnnumber,
        @Query("device_token") String dev_id,
        @Query("android_id") String androidId,
        @Query("device_type") String type);


/**
 * store_new.php takes a user id and yields StoreListBean, while stores.php below takes no
 * arguments and yields a different model, StoreListResponse.
 */
@GET("store_new.php")
Call<StoreListBean> StoreListService(@Query("userid") String userid);

@GET("stores.php")
Call<StoreListResponse> getStoreList();

/**
 * Both ids go in the query string; a null one is omitted from the URL rather than sent empty.
 */
@GET("get_branches.php")
Call<BranchDetailBean> getBranchDetails(@Query("store_id") String storeid,
        @Query("branch_id") String branchid);


@GET("listimageNew.php")
Call<ListImagesBean> ListImagesService();

/**
 * get_offers.php and get_brands.php share the BrandsModel response type and the same branch_id
 * parameter.
 */
@GET("get_offers.php")
Call<BrandsModel> getOffersData(@Query("branch_id") String branchid);

@GET("getHomePagenew.php")
Call<HomeRes> getHomeData(@Query("userid") String uid);

/**
 * Coordinates are passed as strings, so the caller controls their format; the longitude goes under
 * the query name long.
 */
@GET("update_location.php")
Call<LocationModel> getUpdateLatLng(@Query("userid") String uid,
        @Query("lat") String lat,
        @Query("long") String lng);

@GET("upcoming_events.php")
Call<UpcomingEventModel> getUpComing(@Query("user_id") String uid);


@GET("get_brands.php")
Call<BrandsModel> getBrandsData(@Query("branch_id") String branchid);

@GET("getallnotification.php")
Call<NotificationListModel> getAllNotifications(@Query("phone_number") String phn_number);

@GET("past_events.php")
Call<PastEventsModel> getPastEventData(@Query("user_id") String uid);

/**
 * Paths without a .php suffix, like this one, are still relative and resolve against the same base
 * URL as the rest.
 */
@GET("RCBlockedDates")
Call<BlockedDatesResponse> getBlockedDates();

@GET("BrandWisePurchase")
Call<BrandPurRes> getBrandPur(@Query("hcode") String hCode);

/**
 * The type argument is sent unchanged, and nothing here limits which values it may take.
 */
@GET("like_interest_event.php")
Call<LikeInterestModel> getLikeInterest(@Query("user_id") String uid,
        @Query("event_id") String event_id,
        @Query("type") String type);


@GET("read_notification.php")
Call<ReadNotificationModel> readNotification(@Query("user_id") String uid,
        @Query("notification_id") String notification_id);

/**
 * The user id goes under the parameter name id here, not user_id as in neighbouring calls.
 */
@GET("badge_count.php")
Call<NotificationBadgeCountModel> getNotificationBadgeCount(@Query("id") String uid,
        @Query("phone_number") String phone_number);


/**
 * notification_detail.php is mapped twice with the same notification_id parameter: this method
 * parses the reply as NotificaionDetailModel and getBlastNotiDetail parses it as
 * NotificaionBlastDetailModel.
 */
@GET("notification_detail.php")
Call<NotificaionDetailModel> getNotiDetail(@Query("notification_id") String notiid);

/**
 * Both notification lists send the caller's timezone string alongside the id.
 */
@GET("normal_notification.php")
Call<NormalNotificationRes> getNormalNotifications(@Query("id") String uid,
        @Query("timezone") String timezone);

@GET("blast_notification.php")
Call<BlastNotificationRes> getBLastNotifications(@Query("id") String uid,@Query("timezone") String timezone);

@GET("notification_detail.php")
Call<NotificaionBlastDetailModel> getBlastNotiDetail(@Query("notification_id") String notiid);


@GET("RoyaleNumbers")
Call<RoyalNumbersBean> RoyalNumberService();

/**
 * Ten string query parameters; the trailing underscores in type_ and city_ are part of the names
 * and must match the server exactly.
 */
@GET("RCAddNewMembership_KAP")
Call<ClubRegisterResponse> registerMember(@Query("type_") String type,
        @Query("billtransid") String billTransId,
        @Query("fname") String name,
        @Query("mobile") String mobile,
        @Query("email") String email,
        @Query("coupondate") String couponDate,
        @Query("coupontype") String couponType,
        @Query("couponrem") String couponRem,
        @Query("devicetype") String deviceType,
        @Query("city_") String city);

/**
 * The member is named by hCode with a capital C, while other calls use hcode; query names are
 * case-sensitive.
 */
@GET("RCUpdateMembership")
Call<ClubRegisterResponse> updateMember(@Query("hCode") String hCode,
        @Query("email") String email,
        @Query("coupondate") String couponDate,
        @Query("coupontype") String couponType,
        @Query("couponrem") String couponRem,
        @Query("devicetype") String deviceType,
        @Query("city_") String city);


@GET("CouponDetails")
Call<CoupanDetailResponse> getCoupanDetail(@Query("hcode") String hCode);

/**
 * getOtp and getPassword both take only the mobile number and share the OtpResponse model.
 */
@GET("GetAPPOTP")
Call<OtpResponse> getOtp(@Query("mobile") String mobile);

@GET("MemberPassword")
Call<OtpResponse> getPassword(@Query("mobile") String mobile);

/**
 * All eight feedback answers travel URL-encoded in the query string of a GET, so a long comment
 * lengthens the URL.
 */
@GET("feedback.php")
Call<FeedbackResponse> feedback(@Query("mobile_number") String mobileNumber,
        @Query("user_id") String userId,
        @Query("bill_number") String billNumber,
        @Query("take_care_today") String takeCareToday,
        @Query("looking_for") String lookingFor,
        @Query("overall_exp") String overallExp,
        @Query("recommend_friends") String recommendFriends,
        @Query("comment") String comment);


@GET("CheckMobileStatus")
Call<MobileStatusResponse> checkMobileStatus(@Query("mobileno") String mobileNo);

/**
 * GetMemberDetails is mapped twice: here into MemberDetailResponse and in UserDetailsService into
 * UserProfileDetailsBean.
 */
@GET("GetMemberDetails")
Call<MemberDetailResponse> getMemberDetails(@Query("hcode") String hCode);

@GET("GetRCMainScren")
Call<MemberDetailMainScreenResponse> getMainScreenMemberDetails(@Query("hcode") String hCode);

@GET("getUserStories.php")
Call<UserStoriesResponse> getUserStories(@Query("userid") String userId);

@GET("alterationList.php")
Call<AlterationListResponse> getAlterationList(@Query("phone_number") String phoneno);

@GET("remove_notification.php")
Call<NotiDeleteResponse> removeNotification(@Query("notify_id") String notiid);

/**
 * type_ keeps its trailing underscore, as in registerMember.
 */
@GET("ShoppingStatus")
Call<ShoppingStatusResponse> getShoppingStatus(@Query("hcode") String hcode,
        @Query("type_") String type);

/**
 * GetShoppingAmount is also mapped twice: here into ShopingBonusAmtModel and in
 * UserShoppingAmountService into UserShoppingDetailsBean.
 */
@GET("GetShoppingAmount")
Call<ShopingBonusAmtModel> getShopingAmt(@Query("hcode") String hcode);

@GET("ShowNewBonusSlabs")
Call<BonusSlabResponse> getRewardPoints();

@GET("GetShoppingHistory")
Call<TotalPurchaseRes> getPurchaseData(@Query("hcode") String hcode);

@GET("ShowBonusSlabs")
Call<ShopingBonusRes> getBonusData(@Query("hcode") String hcode);

/**
 * The plural CashBack_CouponsDetails takes an hcode, while the singular path below takes a coupon
 * number and a scheme code instead.
 */
@GET("CashBack_CouponsDetails")
Call<CashbackCouponListResponse> getCAshBackCoupons(@Query("hcode") String hcode);

@GET("CashBack_CouponsDetail")
Call<CashbackCouponDetailResponse> getCAshBackCouponDetails(@Query("CouponNo") String couponNo,
        @Query("SchemeCode") String schemeCode);

/**
 * Activation returns the same CashbackCouponListResponse model as the plural coupon call.
 */
@GET("CashBack_ActivateCoupons")
Call<CashbackCouponListResponse> getCashbackActiveCoupons(@Query("hcode") String hcode,
        @Query("CouponCode") String couponCode);

@GET("EnrolledCityDetails")
Call<CityDetailResponse> getEnrolledCity();


//Location API's
@GET("maps/api/directions/json")
Call<MapModel> getDirection(
        @Query("origin") String origin,
        @Query("destination") String destination,
        @Query("sensor") boolean sensor,
        @Query("mode") String mode,
        @Query("key") String key);


@FormUrlEncoded
@POST("CheckLoginStatus")
Call<UserLoginBean> UserLoginService(@Field("mobile") String mobile,
        @Field("pwd") String pwd,
        @Field("devicetype") String deviceType);

/**
 * The parameter name is mobile here but mobileno in checkMobileStatus.
 */
@GET("CheckOldMobileStatus")
Call<OldMobileStatusResponse> getOldMobileStatus(@Query("mobile") String mobileno);


@GET("GetMemberDetails")
Call<UserProfileDetailsBean> UserDetailsService(@Query("hcode") String hcode);

@GET("GetShoppingAmount")
Call<UserShoppingDetailsBean> UserShoppingAmountService(@Query("hcode") String hcode);


}
