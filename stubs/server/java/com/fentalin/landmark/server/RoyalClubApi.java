// Replacement for the app's servers (a stand-in, in stubs/): the Royal Club service under
// /Services/AppServiceUsers.asmx/ (and the alteration list of its members, a /web_new/ endpoint), answered from the
// "royal_club" section of the data file and the request, keeping what calls change (new members, activated coupons)
// in memory while the server runs.
package com.fentalin.landmark.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.fentalin.landmark.server.LandmarkServer.json;

final class RoyalClubApi {

    static final String PATH = "/Services/AppServiceUsers.asmx/";
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    private final JsonArray members;
    private final JsonObject slabs;
    /** The brand (the store's name) of each branch in the data file's "stores", by branch name. */
    private final Map<String, String> brandOfBranch = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /**
     * data: {"royal_club": {"shopping_slabs": {"<type_>": [{"Points1", "Points2"} x3]}, "members": [{"hcode",
     * "membershipno", "mobile", "password", "firstname", ..., "bills": [...], "coupons": [...], "alterations": [...]}]}}
     */
    RoyalClubApi(JsonObject data) {
        JsonObject club = data.has("royal_club") ? data.getAsJsonObject("royal_club") : new JsonObject();
        members = club.has("members") ? club.getAsJsonArray("members") : new JsonArray();
        slabs = club.has("shopping_slabs") ? club.getAsJsonObject("shopping_slabs") : new JsonObject();
        for (JsonObject store : list(data, "stores")) {
            for (JsonObject branch : list(store, "branches")) brandOfBranch.put(str(branch, "branch_name"), str(store, "store_name"));
        }
    }

    /** Registers this service's endpoints on the server. */
    void routes(LandmarkServer server) {
        server.route(PATH + "CheckLoginStatus", this::checkLoginStatus);
        server.route(PATH + "MemberPassword", this::memberPassword);
        server.route(PATH + "CheckMobileStatus", this::checkMobileStatus);
        server.route(PATH + "CheckOldMobileStatus", this::checkOldMobileStatus);
        server.route(PATH + "RCAddNewMembership_KAP", this::addNewMembership);
        server.route(PATH + "GetRCMainScren", this::mainScreen);
        server.route(PATH + "GetMemberDetails", this::memberDetails);
        server.route(PATH + "ShoppingStatus", this::shoppingStatus);
        server.route(PATH + "GetShoppingHistory", this::shoppingHistory);
        server.route(PATH + "BrandWisePurchase", this::brandWisePurchase);
        server.route(PATH + "CashBack_CouponsDetails", this::couponList);
        server.route(PATH + "CashBack_ActivateCoupons", this::activateCoupon);
        server.route(PATH + "CashBack_CouponsDetail", this::couponDetail);
        server.route("/web_new/alterationList.php", this::alterationList);
    }

    // ---- login, password, mobile checks, sign-up -------------------------------------------------------------

    /** CheckLoginStatus?mobile&pwd&devicetype -> {Status, ErrMsg, HCode}. */
    synchronized JsonObject checkLoginStatus(Request req) {
        JsonObject m = byMobile(req.text("mobile"));
        if (m == null) return refusal("HCode", 0, "This mobile number is not a Royal Club member");
        if (!str(m, "password").equals(req.text("pwd"))) return refusal("HCode", 0, "Invalid password");
        return json("Status", true, "ErrMsg", "", "HCode", m.get("hcode").getAsInt());
    }

    /** MemberPassword?mobile -> {Status, ErrMsg, Password}. */
    synchronized JsonObject memberPassword(Request req) {
        JsonObject m = byMobile(req.text("mobile"));
        if (m == null) return refusal("Password", "", "This mobile number is not a Royal Club member");
        return json("Status", true, "ErrMsg", "", "Password", str(m, "password"));
    }

    /** CheckMobileStatus?mobileno -> {Status, ErrMsg}: Status true means the number is free to sign up. */
    synchronized JsonObject checkMobileStatus(Request req) {
        String mobile = mobile(req.text("mobileno"));
        if (mobile.length() != 10) return json("Status", false, "ErrMsg", "Please enter a valid mobile number");
        if (byMobile(mobile) != null) return json("Status", false, "ErrMsg", "Mobile number already registered");
        return json("Status", true, "ErrMsg", "");
    }

    /**
     * CheckOldMobileStatus?mobile -> {Status, ErrMsg, Code}: Code 1 when the number is an old one, a member's enrolled
     * at the store before the app ("old_mobile" in the data), which the app verifies by OTP; Code 0 otherwise.
     */
    synchronized JsonObject checkOldMobileStatus(Request req) {
        String mobile = mobile(req.text("mobile"));
        if (mobile.length() != 10) return refusal("Code", 0, "Please enter a valid mobile number");
        JsonObject m = byMobile(mobile);
        boolean old = m != null && m.has("old_mobile") && m.get("old_mobile").getAsBoolean();
        return json("Status", true, "ErrMsg", "", "Code", old ? 1 : 0);
    }

    /**
     * RCAddNewMembership_KAP?type_&billtransid&fname&mobile&email&coupondate&coupontype&couponrem&devicetype&city_
     * -> {Status, ErrMsg, Password}: a new member with a generated password; a number already a member is refused.
     */
    synchronized JsonObject addNewMembership(Request req) {
        String name = req.text("fname");
        String mobile = mobile(req.text("mobile"));
        String email = req.text("email");
        if (name.isEmpty()) return refusal("Password", "", "Please enter your name");
        if (mobile.length() != 10) return refusal("Password", "", "Please enter a valid mobile number");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refusal("Password", "", "Please enter a valid e-mail");
        if (byMobile(mobile) != null) return refusal("Password", "", "Mobile number already registered");

        int hcode = 0, membershipNo = 0;
        for (JsonElement e : members) {
            hcode = Math.max(hcode, e.getAsJsonObject().get("hcode").getAsInt());
            membershipNo = Math.max(membershipNo, e.getAsJsonObject().get("membershipno").getAsInt());
        }
        String password = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        String today = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new java.util.Date());
        JsonObject m = json("hcode", hcode + 1, "membershipno", membershipNo + 1, "mobile", mobile,
                "password", password, "firstname", name, "middlename", "", "lastname", "", "email", email,
                "issuedate", today, "EnrollCity", req.text("city_"), "CouponType", req.text("coupontype"),
                "Coupondate", req.text("coupondate"), "CouponRemarks", req.text("couponrem"));
        members.add(m);
        return json("Status", true, "ErrMsg", "", "Password", password);
    }

    // ---- member home ------------------------------------------------------------------------------------------

    /** GetRCMainScren?hcode -> name, mobile, e-mail, points, QR code text and the count of unused coupons. */
    synchronized JsonObject mainScreen(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        int unused = 0;
        for (JsonObject c : list(m, "coupons")) if (c.get("Type").getAsInt() == 0) unused++;
        return json("Status", true, "ErrMsg", "", "MemberName", fullName(m), "MobileNo", str(m, "mobile"),
                "EmailID", str(m, "email"), "MemberPoints", formatPoints(points(m)),
                "QRCode", "RC" + m.get("membershipno").getAsInt(), "CBCouponQty", unused,
                "CouponType", str(m, "CouponType"), "CouponDate", str(m, "Coupondate"));
    }

    /** GetMemberDetails?hcode -> the member's profile. */
    synchronized JsonObject memberDetails(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        String birth = str(m, "birthdate");
        return json("Status", true, "ErrMsg", "", "firstname", str(m, "firstname"),
                "middlename", str(m, "middlename"), "lastname", str(m, "lastname"), "email", str(m, "email"),
                "mobileno", str(m, "mobile"), "membershipno", m.get("membershipno").getAsInt(),
                "issuedate", str(m, "issuedate"), "expirydate", str(m, "expirydate"),
                "graceperiod", m.has("graceperiod") ? m.get("graceperiod").getAsInt() : 0,
                "birthdate", birth, "birthshortdate", birth.length() >= 5 ? birth.substring(0, 5) : birth,
                "anvdate", str(m, "anvdate"), "gender", str(m, "gender"), "maritalstatus", str(m, "maritalstatus"),
                "slabtype", slabName(m), "slabdetails", str(m, "slabdetails"), "CouponType", str(m, "CouponType"),
                "Coupondate", str(m, "Coupondate"), "CouponRemarks", str(m, "CouponRemarks"),
                "EnrollCity", str(m, "EnrollCity"));
    }

    /**
     * ShoppingStatus?hcode&type_ -> {Status, ErrMsg, Group1..3: {ActivePurchase, IsActive, Points1, Points2}}: the
     * slabs of that type, the member's purchases so far, and the slab they reach marked active.
     */
    synchronized JsonObject shoppingStatus(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        if (!slabs.has(req.text("type_"))) return json("Status", false, "ErrMsg", "Unknown slab type");
        JsonArray groups = slabs.getAsJsonArray(req.text("type_"));
        long purchase = purchases(m);
        int active = activeSlab(groups, purchase);
        JsonObject answer = json("Status", true, "ErrMsg", "");
        for (int i = 0; i < groups.size(); i++) {
            JsonObject g = groups.get(i).getAsJsonObject();
            answer.add("Group" + (i + 1), json("ActivePurchase", String.valueOf(purchase), "IsActive", i == active ? 1 : 0,
                    "Points1", str(g, "Points1"), "Points2", str(g, "Points2")));
        }
        return answer;
    }

    /** GetShoppingHistory?hcode -> the member's bills, newest first, with the points balance after each. */
    synchronized JsonObject shoppingHistory(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        List<JsonObject> bills = list(m, "bills");
        bills.sort(Comparator.comparing(b -> date(str(b, "BillDate"))));
        JsonArray history = new JsonArray();
        double balance = 0;
        for (JsonObject b : bills) {
            balance += b.get("PointsAdded").getAsDouble() - b.get("PointsRedemed").getAsDouble();
            JsonObject row = b.deepCopy();
            row.addProperty("PointsAccrued", balance);
            history.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = history.size() - 1; i >= 0; i--) newestFirst.add(history.get(i));
        return json("Status", true, "ErrMsg", bills.isEmpty() ? "No purchases yet" : "", "ShopHistory", newestFirst);
    }

    /** BrandWisePurchase?hcode -> {Status, ErrMsg, BranDetails}: the member's purchases by brand, with each one's share. */
    synchronized JsonObject brandWisePurchase(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        Map<String, Double> byBrand = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject b : list(m, "bills")) {
            String store = str(b, "StoreName");
            byBrand.merge(brandOfBranch.getOrDefault(store, store), b.get("BillAmt").getAsDouble(), Double::sum);
            total += b.get("BillAmt").getAsDouble();
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, Double> e : byBrand.entrySet()) {
            details.add(json("BrandName", e.getKey(), "Percentage", Math.round(1000 * e.getValue() / total) / 10.0,
                    "TotalPurchase", e.getValue()));
        }
        return json("Status", true, "ErrMsg", details.size() == 0 ? "No purchases yet" : "", "BranDetails", details);
    }

    // ---- cashback coupons -------------------------------------------------------------------------------------

    /** CashBack_CouponsDetails?hcode -> {Status, ErrMsg, CBCouponsDetail}: the member's coupons. */
    synchronized JsonObject couponList(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        return coupons(m);
    }

    /** CashBack_ActivateCoupons?hcode&CouponCode -> that coupon activated (its code becomes 0), then the list. */
    synchronized JsonObject activateCoupon(Request req) {
        JsonObject m = byHcode(req.text("hcode"));
        if (m == null) return unknownMember();
        String code = req.text("CouponCode");
        for (JsonObject c : list(m, "coupons")) {
            int couponCode = c.get("CouponCode").getAsInt();
            if (couponCode != 0 && String.valueOf(couponCode).equals(code)) {
                if (c.get("Type").getAsInt() == 2) return json("Status", false, "ErrMsg", "This coupon has expired");
                c.addProperty("CouponCode", 0);
                return coupons(m);
            }
        }
        return json("Status", false, "ErrMsg", "No coupon to activate with this code");
    }

    /**
     * CashBack_CouponsDetail?CouponNo&SchemeCode -> the coupon: for an unused one its terms (the app shows its QR
     * code), for a used one the bill it was redeemed on, for an expired one its expiry date.
     */
    synchronized JsonObject couponDetail(Request req) {
        for (JsonElement e : members) {
            for (JsonObject c : list(e.getAsJsonObject(), "coupons")) {
                if (!str(c, "CouponNo").equals(req.text("CouponNo")) || !str(c, "SchemeCode").equals(req.text("SchemeCode"))) {
                    continue;
                }
                if (c.get("CouponCode").getAsInt() != 0) return json("Status", false, "ErrMsg", "Please activate this coupon first");
                int type = c.get("Type").getAsInt();
                JsonObject bill = c.has("RedeemedBill") ? c.getAsJsonObject("RedeemedBill") : new JsonObject();
                String text1 = type == 0 ? str(c, "CouponText")
                        : type == 1 ? "Redeemed against your bill" : "This coupon expired on " + str(c, "ExpiryDate");
                return json("Status", true, "ErrMsg", "", "CouponNo", str(c, "CouponNo"),
                        "CouponAmt", c.get("CouponAmt").getAsInt(), "Type", type, "CouponImage", str(c, "CouponImage"),
                        "CouponText1", text1, "CouponText2", str(bill, "BillNo"), "CouponText3", str(bill, "BillDate"),
                        "CouponText4", str(bill, "BillAmt"),
                        "CouponText5", type == 1 ? "You saved ₹" + c.get("CouponAmt").getAsInt() : "");
            }
        }
        return json("Status", false, "ErrMsg", "No such coupon");
    }

    // ---- alterations (PHP side) -------------------------------------------------------------------------------

    /** alterationList.php?phone_number -> {status "true"/"false", message, data}: the alterations booked on it. */
    synchronized JsonObject alterationList(Request req) {
        JsonObject m = byMobile(req.text("phone_number"));
        List<JsonObject> alterations = m == null ? new ArrayList<>() : list(m, "alterations");
        JsonArray data = new JsonArray();
        for (JsonObject a : alterations) {
            JsonObject row = a.deepCopy();
            row.addProperty("MobileNumber", str(m, "mobile"));
            row.addProperty("CustomerName", fullName(m));
            data.add(row);
        }
        return json("status", data.size() > 0 ? "true" : "false",
                "message", data.size() > 0 ? "" : "No alteration found", "data", data);
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private JsonObject coupons(JsonObject m) {
        JsonArray list = new JsonArray();
        for (JsonObject c : list(m, "coupons")) {
            list.add(json("CouponAmt", c.get("CouponAmt").getAsInt(), "CouponNo", str(c, "CouponNo"),
                    "Type", c.get("Type").getAsInt(), "CouponText", str(c, "CouponText"),
                    "CouponCode", c.get("CouponCode").getAsInt(), "SchemeCode", c.get("SchemeCode").getAsInt(),
                    "CouponImage", str(c, "CouponImage")));
        }
        if (list.size() == 0) return json("Status", false, "ErrMsg", "No cashback coupons yet", "CBCouponsDetail", list);
        return json("Status", true, "ErrMsg", "", "CBCouponsDetail", list);
    }

    private static JsonObject refusal(String field, Object empty, String message) {
        return json("Status", false, "ErrMsg", message, field, empty);
    }

    private static JsonObject unknownMember() {
        return json("Status", false, "ErrMsg", "No Royal Club member with this code");
    }

    /** Ten digits: a "+91" or "91" country code and spaces are dropped. */
    private static String mobile(String text) {
        String digits = text.replaceAll("[\\s-]", "");
        if (digits.startsWith("+91")) digits = digits.substring(3);
        else if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        return digits.matches("\\d{10}") ? digits : "";
    }

    private JsonObject byMobile(String text) {
        String mobile = mobile(text);
        if (mobile.isEmpty()) return null;
        for (JsonElement e : members) {
            if (str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject byHcode(String hcode) {
        for (JsonElement e : members) {
            if (e.getAsJsonObject().get("hcode").getAsString().equals(hcode)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<JsonObject> list(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(name)) for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String fullName(JsonObject m) {
        return (str(m, "firstname") + " " + str(m, "middlename") + " " + str(m, "lastname")).trim().replaceAll(" +", " ");
    }

    private static double points(JsonObject m) {
        double points = 0;
        for (JsonObject b : list(m, "bills")) {
            points += b.get("PointsAdded").getAsDouble() - b.get("PointsRedemed").getAsDouble();
        }
        return points;
    }

    private static String formatPoints(double points) {
        return points == Math.rint(points) ? String.valueOf((long) points) : String.valueOf(points);
    }

    private static long purchases(JsonObject m) {
        long total = 0;
        for (JsonObject b : list(m, "bills")) total += b.get("BillAmt").getAsLong();
        return total;
    }

    /** The last slab whose threshold (Points1) the purchases reach. */
    private static int activeSlab(JsonArray groups, long purchase) {
        int active = 0;
        for (int i = 0; i < groups.size(); i++) {
            if (purchase >= (long) Double.parseDouble(str(groups.get(i).getAsJsonObject(), "Points1"))) active = i;
        }
        return active;
    }

    /** The name of the slab the member's purchases reach in the slabs of type "1". */
    private String slabName(JsonObject m) {
        if (!slabs.has("1")) return "";
        JsonArray groups = slabs.getAsJsonArray("1");
        return str(groups.get(activeSlab(groups, purchases(m))).getAsJsonObject(), "Name");
    }

    private static java.util.Date date(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(text);
        } catch (ParseException e) {
            return new java.util.Date(0);
        }
    }
}
