// Stand-in for the company backend (stubs/server): accounts by phone with SMS codes that are
// printed instead of sent, access tokens, and each user's emergency contacts, alarms, saved
// addresses and coupons (redeemed once from the codes in coupons.json).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all state in memory: users by phone, tokens mapped to phones, pending SMS codes keyed by
 * phone and type, and flat lists of contacts, addresses and coupons, each tagged with its owner's
 * userId. Every method taking a Call, except sendVerifyCode and login, gets the caller from
 * call.user() and limits its changes and deletions to that userId. Logging in uses up a
 * five-minute type 1 code, and a first login creates the user from server.content's company block.
 * Deleting an account with a type 2 code drops its tokens, contacts, addresses and coupons, and
 * has server.rides forget it.
 */
final class Accounts {
    private static final long CODE_LIFETIME_MILLIS = 5 * 60 * 1000;
    private static final int MAX_EMERGENCY_CONTACTS = 5;
    private static final int MAX_COLLECTED_ADDRESSES = 5;

    /** The fields of the app's UserInfoBean. */
    static final class User {
        String avatar = "";
        String companyId;
        String companyInfo;
        String createBy = "";
        String balance;
        String createTime = BackendServer.now();
        String datakey = "";
        String delFlag = "0";
        String deptId;
        String email = "";
        String loginDate = "";
        String loginIp = "127.0.0.1";
        String nickName;
        String password = "";
        String phonenumber;
        String postIds = "";
        String remark = "";
        String roleId = "2";
        String roleIds = "2";
        String sex = "2";
        String status = "0";
        String userId;
        String userName;
        String deptName;

        void charge(double amount) {
            balance = BackendServer.money(Double.parseDouble(balance) - amount);
        }
    }

    /** The fields of the app's UserContactsBean (type 1 emergency contact, 2 passenger). */
    static final class Contact {
        String id;
        String mobile;
        String name;
        String status = "0";
        String type;
        boolean isChecked = false;
        String userId;
    }

    /** The fields of UserAddressBean.Home/Company/Collect (type 1 home, 2 company, 3 collect). */
    static final class Address {
        String addressDetail;
        String addressTitle;
        String companyId;
        String createBy;
        String createTime = BackendServer.now();
        String delFlag = "0";
        String id;
        String lat;
        String lon;
        String remark = "";
        String type;
        String updateBy = "";
        String updateTime = "";
        String userId;
    }

    /** The fields of the app's CouponListBean. */
    static final class Coupon {
        String couponName;
        String couponCode;
        String isUse = "0";
        String offsetAmount;
        String couponType;
        String validDate = "0";
        String useStartDate;
        String useEndDate;
        String dateLimit;
        transient String userId;
    }

    /** One press of the alarm button: who, where and which emergency contacts were told. */
    static final class Alarm {
        String userId;
        String phone;
        String lat;
        String lon;
        String placeName;
        String time = BackendServer.now();
        List<String> notified = new ArrayList<>();
    }

    private static final class SmsCode {
        final String code;
        final long expires;

        SmsCode(String code) {
            this.code = code;
            this.expires = System.currentTimeMillis() + CODE_LIFETIME_MILLIS;
        }
    }

    private final BackendServer server;
    private final Map<String, User> usersByPhone = new LinkedHashMap<>();
    /** token → phone */
    private final Map<String, String> tokens = new HashMap<>();
    /** phone + ":" + type → code */
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Contact> contactList = new ArrayList<>();
    private final List<Address> addressList = new ArrayList<>();
    private final List<Coupon> couponList = new ArrayList<>();
    private final Set<String> redeemedCodes = new HashSet<>();
    final List<Alarm> alarms = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextId = 1;

    Accounts(BackendServer server) {
        this.server = server;
    }

    /** The token's user; a missing or unknown token is answered with the force-offline code. */
    User userOf(String token) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null || !usersByPhone.containsKey(phone)) {
            throw new BackendServer.Refused(BackendServer.CODE_FORCE_OFFLINE, "登录已失效，请重新登录");
        }
        return usersByPhone.get(phone);
    }

    /** The user with the id, or null once the account is deleted. */
    User userById(String userId) {
        for (User user : usersByPhone.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ----- sign-in -----

    Object sendVerifyCode(BackendServer.Call call) {
        String phone = call.text("phone");
        String type = call.text("type");
        if (!BackendServer.isPhone(phone)) {
            throw new BackendServer.Refused("请输入正确的手机号");
        }
        if (!type.equals("1") && !type.equals("2")) {
            throw new BackendServer.Refused("验证码类型不正确");
        }
        if (type.equals("2") && !usersByPhone.containsKey(phone)) {
            throw new BackendServer.Refused("该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%06d", server.random.nextInt(1000000));
        codes.put(phone + ":" + type, new SmsCode(code));
        lastCodes.put(phone, code);
        System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
        call.msg = "验证码已发送";
        return null;
    }

    /** Checks and uses up the phone's code of the given type. */
    private void checkCode(String phone, String type, String code) {
        SmsCode sent = codes.get(phone + ":" + type);
        if (sent == null || sent.expires < System.currentTimeMillis()) {
            throw new BackendServer.Refused("验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) {
            throw new BackendServer.Refused("验证码错误");
        }
        codes.remove(phone + ":" + type);
    }

    Object login(BackendServer.Call call) {
        String phone = call.text("username");
        if (!BackendServer.isPhone(phone)) {
            throw new BackendServer.Refused("请输入正确的手机号");
        }
        checkCode(phone, "1", call.text("password"));
        User user = usersByPhone.computeIfAbsent(phone, this::newUser);
        user.loginDate = BackendServer.now();
        String token = Long.toHexString(server.random.nextLong()) + Long.toHexString(server.random.nextLong());
        tokens.put(token, phone);
        call.msg = "登录成功";
        Map<String, String> login = new LinkedHashMap<>();
        login.put("access_token", token);
        return login;
    }

    private User newUser(String phone) {
        JsonObject company = server.content.getAsJsonObject("company");
        User user = new User();
        user.userId = String.valueOf(nextUserId++);
        user.phonenumber = phone;
        user.userName = phone;
        user.nickName = "用户" + phone.substring(7);
        user.companyId = company.get("companyId").getAsString();
        user.companyInfo = company.get("companyName").getAsString();
        user.deptId = company.get("deptId").getAsString();
        user.deptName = company.get("deptName").getAsString();
        user.balance = company.get("balance").getAsString();
        return user;
    }

    Object unSubscribe(BackendServer.Call call) {
        User user = call.user();
        checkCode(user.phonenumber, "2", call.param(0));
        usersByPhone.remove(user.phonenumber);
        tokens.values().removeIf(user.phonenumber::equals);
        contactList.removeIf(contact -> contact.userId.equals(user.userId));
        addressList.removeIf(address -> address.userId.equals(user.userId));
        couponList.removeIf(coupon -> coupon.userId.equals(user.userId));
        server.rides.forget(user.userId);
        call.msg = "账号已注销";
        return null;
    }

    // ----- contacts and the alarm -----

    Object contacts(BackendServer.Call call) {
        User user = call.user();
        String userId = call.query("userId").isEmpty() ? user.userId : call.query("userId");
        List<Contact> found = new ArrayList<>();
        for (Contact contact : contactList) {
            if (contact.userId.equals(userId) && contact.type.equals(call.query("type"))) {
                found.add(contact);
            }
        }
        return found;
    }

    Object addContact(BackendServer.Call call) {
        User user = call.user();
        String mobile = call.text("mobile").replace(" ", "");
        String type = call.text("type").isEmpty() ? "1" : call.text("type");
        if (!BackendServer.isPhone(mobile)) {
            throw new BackendServer.Refused("请输入正确的手机号");
        }
        int sameType = 0;
        for (Contact contact : contactList) {
            if (contact.userId.equals(user.userId) && contact.type.equals(type)) {
                if (contact.mobile.equals(mobile)) {
                    throw new BackendServer.Refused("该联系人已添加");
                }
                sameType++;
            }
        }
        if (type.equals("1") && sameType >= MAX_EMERGENCY_CONTACTS) {
            throw new BackendServer.Refused("最多添加" + MAX_EMERGENCY_CONTACTS + "位紧急联系人");
        }
        Contact contact = new Contact();
        contact.id = String.valueOf(nextId++);
        contact.mobile = mobile;
        contact.name = call.text("name");
        contact.type = type;
        contact.userId = user.userId;
        contactList.add(contact);
        call.msg = "添加成功";
        return contact.id;
    }

    Object deleteContact(BackendServer.Call call) {
        User user = call.user();
        if (!contactList.removeIf(contact -> contact.id.equals(call.param(0)) && contact.userId.equals(user.userId))) {
            throw new BackendServer.Refused("联系人不存在");
        }
        call.msg = "删除成功";
        return null;
    }

    Object alarm(BackendServer.Call call) {
        User user = call.user();
        Alarm alarm = new Alarm();
        alarm.userId = user.userId;
        alarm.phone = user.phonenumber;
        alarm.lat = call.text("lat");
        alarm.lon = call.text("lon");
        alarm.placeName = call.text("placeName");
        for (Contact contact : contactList) {
            if (contact.userId.equals(user.userId) && contact.type.equals("1")) {
                alarm.notified.add(contact.mobile);
            }
        }
        alarms.add(alarm);
        System.out.println("ALARM from " + user.phonenumber + " at " + alarm.placeName + " (" + alarm.lat + ", "
                + alarm.lon + "), emergency contacts told: " + alarm.notified);
        call.msg = "已发送紧急求助";
        return null;
    }

    // ----- saved addresses -----

    Object addresses(BackendServer.Call call) {
        User user = call.user();
        String userId = call.query("userId").isEmpty() ? user.userId : call.query("userId");
        Map<String, List<Address>> bean = new LinkedHashMap<>();
        bean.put("collect", new ArrayList<>());
        bean.put("company", new ArrayList<>());
        bean.put("home", new ArrayList<>());
        for (Address address : addressList) {
            if (address.userId.equals(userId)) {
                bean.get(address.type.equals("1") ? "home" : address.type.equals("2") ? "company" : "collect").add(address);
            }
        }
        return bean;
    }

    Object addAddress(BackendServer.Call call) {
        User user = call.user();
        String type = call.text("type");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            throw new BackendServer.Refused("地址类型不正确");
        }
        if (type.equals("3") && count(user.userId, "3") >= MAX_COLLECTED_ADDRESSES) {
            throw new BackendServer.Refused("最多收藏" + MAX_COLLECTED_ADDRESSES + "个地址");
        }
        // Home and company are one each: a new one takes the old one's place.
        if (!type.equals("3")) {
            addressList.removeIf(address -> address.userId.equals(user.userId) && address.type.equals(type));
        }
        Address address = new Address();
        address.id = String.valueOf(nextId++);
        address.userId = user.userId;
        address.companyId = user.companyId;
        address.createBy = user.userName;
        address.type = type;
        fill(address, call);
        addressList.add(address);
        call.msg = "添加成功";
        return address.id;
    }

    Object updateAddress(BackendServer.Call call) {
        User user = call.user();
        for (Address address : addressList) {
            if (address.id.equals(call.text("id")) && address.userId.equals(user.userId)) {
                fill(address, call);
                address.updateBy = user.userName;
                address.updateTime = BackendServer.now();
                call.msg = "修改成功";
                return null;
            }
        }
        throw new BackendServer.Refused("地址不存在");
    }

    private static void fill(Address address, BackendServer.Call call) {
        if (call.text("addressTitle").isEmpty() || (call.number("lat") == 0 && call.number("lon") == 0)) {
            throw new BackendServer.Refused("请选择地址");
        }
        address.addressTitle = call.text("addressTitle");
        address.addressDetail = call.text("addressDetail");
        address.lat = String.valueOf(call.number("lat"));
        address.lon = String.valueOf(call.number("lon"));
    }

    private int count(String userId, String type) {
        int count = 0;
        for (Address address : addressList) {
            if (address.userId.equals(userId) && address.type.equals(type)) {
                count++;
            }
        }
        return count;
    }

    Object deleteAddresses(BackendServer.Call call) {
        User user = call.user();
        List<String> ids = Arrays.asList(call.param(0).split("\\s*,\\s*"));
        if (!addressList.removeIf(address -> ids.contains(address.id) && address.userId.equals(user.userId))) {
            throw new BackendServer.Refused("地址不存在");
        }
        call.msg = "删除成功";
        return null;
    }

    // ----- coupons -----

    Object coupons(BackendServer.Call call) {
        User user = call.user();
        List<Coupon> own = new ArrayList<>();
        String today = LocalDate.now().format(BackendServer.DAY);
        for (int i = couponList.size() - 1; i >= 0; i--) {
            Coupon coupon = couponList.get(i);
            if (coupon.userId.equals(user.userId)) {
                coupon.validDate = coupon.useEndDate.compareTo(today) < 0 ? "1" : "0";
                own.add(coupon);
            }
        }
        return BackendServer.page(own, call);
    }

    void issueCoupon(String phone, String couponName, String offsetAmount, String useEndDate, boolean used) {
        Coupon coupon = new Coupon();
        coupon.userId = usersByPhone.get(phone).userId;
        coupon.couponCode = "";
        coupon.couponName = couponName;
        coupon.couponType = "立减券";
        coupon.offsetAmount = offsetAmount;
        coupon.isUse = used ? "1" : "0";
        coupon.useStartDate = LocalDate.parse(useEndDate).minusDays(30).format(BackendServer.DAY);
        coupon.useEndDate = useEndDate;
        coupon.dateLimit = "有效期至" + useEndDate;
        couponList.add(coupon);
    }

    Object redeemCoupon(BackendServer.Call call) {
        User user = call.user();
        String code = call.query("couponCode").toUpperCase(Locale.ROOT);
        if (code.isEmpty()) {
            throw new BackendServer.Refused("请输入优惠券码");
        }
        for (JsonElement element : server.couponData.getAsJsonArray("redeemCodes")) {
            JsonObject template = element.getAsJsonObject();
            if (!template.get("code").getAsString().equals(code)) {
                continue;
            }
            if (!redeemedCodes.add(code)) {
                throw new BackendServer.Refused("该兑换码已被使用");
            }
            int days = template.get("validDays").getAsInt();
            Coupon coupon = new Coupon();
            coupon.userId = user.userId;
            coupon.couponCode = code;
            coupon.couponName = template.get("couponName").getAsString();
            coupon.couponType = template.get("couponType").getAsString();
            coupon.offsetAmount = template.get("offsetAmount").getAsString();
            coupon.useStartDate = LocalDate.now().format(BackendServer.DAY);
            coupon.useEndDate = LocalDate.now().plusDays(days).format(BackendServer.DAY);
            coupon.dateLimit = "自兑换之日起" + days + "天内有效";
            couponList.add(coupon);
            call.msg = "兑换成功";
            return null;
        }
        throw new BackendServer.Refused("兑换码不存在");
    }
}
