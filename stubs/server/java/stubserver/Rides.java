// Stand-in for the company backend (stubs/server): price estimates from the straight distance,
// ride orders and their statuses (moved on by the driver side), the driver's position, nearby
// cars, evaluation and the one-time destination change; and meeting-car orders.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Rides {
    /** Town driving speed used for durations and for the driver's movement. */
    private static final double SPEED_KMH = 30;
    private static final List<String> IN_PROGRESS = Arrays.asList("0", "1", "10", "2", "3");
    private static final Map<String, String> STATUS_NAMES = Map.of(
            "0", "待接单", "1", "司机已接单", "10", "司机正在赶来", "2", "司机已到达",
            "3", "行程中", "9", "已完成", "7", "已取消", "8", "已取消");
    private static final Map<String, String> MEETING_STATUS_NAMES = Map.of(
            "1", "已预约", "2", "待支付", "3", "已支付", "4", "已取消", "5", "已完成");

    /** One price row of an estimate: a car model of one supplier for one trip. */
    private static final class Estimate {
        long id;
        JsonObject model;
        JsonObject supplier;
        JsonObject serve;
        String serveType;
        double km;
        double minutes;
        double price;
    }

    /** The fields of OrderDetailBean.CarOrderDetail. */
    static final class CarOrderDetail {
        String carModel = "";
        String carType = "";
        String createBy = "";
        String createTime = BackendServer.now();
        String driverHead = "";
        String estimateFee = "";
        String driverName = "";
        String driverPhone = "";
        String evaluate = "";
        String licenseNum = "";
        String mileageFee = "0.00";
        String orderId;
        String otherFee = "0.00";
        String remark = "";
        String star = "";
        String startFee = "0.00";
        String supplierName = "";
        String timeFee = "0.00";
        String updateBy = "";
        String updateTime = "";
    }

    /** The fields of OrderDetailBean, plus what the driver side needs (transient, not sent). */
    static final class Order {
        String callTime = BackendServer.now();
        String cancelFee = "0.00";
        CarOrderDetail carOrderDetail = new CarOrderDetail();
        String carServeType;
        String carTypeId;
        String carTypeName;
        String coefficient = "1.0";
        String companyId;
        String createBy;
        String createTime = BackendServer.now();
        String departureTime;
        String changeDestinationStatus = "0";
        String duration;
        String endLat;
        String endLon;
        String endName;
        String estimatedPrice;
        String id;
        String mileage;
        String orderNum;
        String orderStatus = "0";
        String passenger;
        String passengerPhone;
        String payPrice = "0.00";
        String remark = "";
        String startLat;
        String startLon;
        String startName;
        String supplierId = "";
        String supplierName = "";
        String supplierPrice = "0.00";
        String thirdOrderNum = "";
        String supplierType = "";
        String evaluateStatus = "0";
        String updateBy = "";
        String updateTime = "";
        String userId;
        transient String startAddress;
        transient String endAddress;
        transient List<Estimate> estimates;
        transient Estimate chosen;
        transient boolean hasEnd;
        transient double[] legFrom;
        transient double[] legTo;
        transient long legStart;
        transient double travelled;
        transient double heading;

        double[] start() {
            return new double[]{Double.parseDouble(startLat), Double.parseDouble(startLon)};
        }

        /** The destination, or the start for a charter booked without one. */
        double[] end() {
            return hasEnd ? new double[]{Double.parseDouble(endLat), Double.parseDouble(endLon)} : start();
        }
    }

    /** The fields of MeetCarOrderDetailBean. */
    static final class MeetOrder {
        String carNum;
        String companyId;
        String companyName;
        String contact;
        String content;
        String endName;
        String id;
        String mobile;
        String orderNum;
        String orderStatus = "1";
        String peopleNum;
        String price = "";
        String remark = "";
        String startName;
        String useDate;
        String userId;
        transient String createTime = BackendServer.now();
    }

    private final BackendServer server;
    private final Map<Long, Estimate> estimates = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, MeetOrder> meetings = new LinkedHashMap<>();
    private long nextEstimateId = 880001;
    private int nextOrderId = 500001;
    private int nextMeetingId = 700001;
    private int nextMessageId = 1;

    Rides(BackendServer server) {
        this.server = server;
    }

    /** Drops a deleted account's orders. */
    void forget(String userId) {
        orders.values().removeIf(order -> order.userId.equals(userId));
        meetings.values().removeIf(meeting -> meeting.userId.equals(userId));
    }

    // ----- estimates -----

    private JsonObject serve(String serveType) {
        JsonObject serveTypes = server.rideData.getAsJsonObject("serveTypes");
        if (!serveTypes.has(serveType)) {
            throw new BackendServer.Refused("服务类型不正确");
        }
        return serveTypes.getAsJsonObject(serveType);
    }

    private static double minutes(double km) {
        return Math.max(1, Math.ceil(km / SPEED_KMH * 60));
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Start, mileage, time and other fee: a package price for charters, otherwise by distance and time. */
    private static double[] fees(JsonObject model, JsonObject supplier, JsonObject serve, double km, double minutes) {
        double factor = supplier.get("factor").getAsDouble();
        if (serve.has("package")) {
            return new double[]{round(model.get(serve.get("package").getAsString()).getAsDouble() * factor), 0, 0, 0};
        }
        return new double[]{
                round(model.get("startFee").getAsDouble() * factor),
                round(model.get("perKm").getAsDouble() * km * factor),
                round(model.get("perMinute").getAsDouble() * minutes * factor),
                round(serve.get("surcharge").getAsDouble())};
    }

    private static double sum(double[] fees) {
        return round(fees[0] + fees[1] + fees[2] + fees[3]);
    }

    private static String oneDecimal(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    Object estimatedCost(BackendServer.Call call) {
        String serveType = call.text("serveType");
        JsonObject serve = serve(serveType);
        double[] start = {call.number("startLat"), call.number("startLon")};
        double[] end = {call.number("endLat"), call.number("endLon")};
        boolean charter = serve.has("package");
        if (start[0] == 0 && start[1] == 0) {
            throw new BackendServer.Refused("请选择上车地点");
        }
        if (!charter && end[0] == 0 && end[1] == 0) {
            throw new BackendServer.Refused("请选择目的地");
        }
        double km = charter ? serve.get("packageKm").getAsDouble() : Geo.distance(start, end) / 1000;
        double minutes = charter ? serve.get("packageMinutes").getAsDouble() : minutes(km);
        String carType = call.text("carType");
        List<Map<String, Object>> models = new ArrayList<>();
        for (JsonElement modelElement : server.rideData.getAsJsonArray("carModels")) {
            JsonObject model = modelElement.getAsJsonObject();
            String modelId = model.get("id").getAsString();
            if (!carType.isEmpty() && !carType.equals(modelId)) {
                continue;
            }
            List<Map<String, String>> rows = new ArrayList<>();
            for (JsonElement supplierElement : server.rideData.getAsJsonArray("suppliers")) {
                JsonObject supplier = supplierElement.getAsJsonObject();
                Estimate estimate = new Estimate();
                estimate.id = nextEstimateId++;
                estimate.model = model;
                estimate.supplier = supplier;
                estimate.serve = serve;
                estimate.serveType = serveType;
                estimate.km = km;
                estimate.minutes = minutes;
                estimate.price = sum(fees(model, supplier, serve, km, minutes));
                estimates.put(estimate.id, estimate);
                Map<String, String> row = new LinkedHashMap<>();
                row.put("carName", supplier.getAsJsonObject("carNames").get(modelId).getAsString());
                row.put("carType", modelId);
                row.put("cityCode", call.text("cityCode"));
                row.put("departureTime", call.text("departureTime"));
                row.put("supplierImg", supplier.get("supplierImg").getAsString());
                row.put("distance", oneDecimal(km));
                row.put("duration", String.valueOf((int) minutes));
                row.put("id", String.valueOf(estimate.id));
                row.put("price", BackendServer.money(estimate.price));
                row.put("supplierName", supplier.get("supplierName").getAsString());
                row.put("shouqiOriginalAmount", BackendServer.money(estimate.price));
                row.put("supplierCarType", supplier.get("supplierType").getAsString() + "-" + modelId);
                row.put("supplierType", supplier.get("supplierType").getAsString());
                row.put("thirdEstimateId", supplier.get("prefix").getAsString() + "E" + estimate.id);
                rows.add(row);
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("carModelId", modelId);
            bean.put("carModelName", model.get("modelName").getAsString());
            bean.put("peopleNum", model.get("peopleNum").getAsString());
            bean.put("estimateCostInfo", rows);
            models.add(bean);
        }
        if (models.isEmpty()) {
            throw new BackendServer.Refused("该车型暂不可用");
        }
        return models;
    }

    // ----- ride orders -----

    Object submitOrder(BackendServer.Call call) {
        Accounts.User user = call.user();
        List<Estimate> chosen = new ArrayList<>();
        JsonElement ids = call.body.get("estimateIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                Estimate estimate = estimates.get(id.getAsLong());
                if (estimate == null) {
                    throw new BackendServer.Refused("预估价已失效，请重新估价");
                }
                chosen.add(estimate);
            }
        }
        if (chosen.isEmpty()) {
            throw new BackendServer.Refused("请至少选择1种车型");
        }
        if (call.number("startLat") == 0 && call.number("startLon") == 0) {
            throw new BackendServer.Refused("请选择上车地点");
        }
        Estimate cheapest = chosen.get(0);
        for (Estimate estimate : chosen) {
            if (estimate.price < cheapest.price) {
                cheapest = estimate;
            }
        }
        Order order = new Order();
        order.id = String.valueOf(nextOrderId++);
        order.orderNum = "GS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + order.id;
        order.userId = user.userId;
        order.companyId = call.text("companyId").isEmpty() ? user.companyId : call.text("companyId");
        order.createBy = user.userName;
        order.carServeType = call.text("serveType").isEmpty() ? cheapest.serveType : call.text("serveType");
        order.departureTime = call.text("departureTime").isEmpty() ? BackendServer.now() : call.text("departureTime");
        order.startName = call.text("startName");
        order.startAddress = call.text("startAddress");
        order.startLat = String.valueOf(call.number("startLat"));
        order.startLon = String.valueOf(call.number("startLon"));
        order.hasEnd = call.number("endLat") != 0 || call.number("endLon") != 0;
        order.endName = call.text("endName");
        order.endAddress = call.text("endAddress");
        order.endLat = String.valueOf(call.number("endLat"));
        order.endLon = String.valueOf(call.number("endLon"));
        order.passenger = call.text("passenger").isEmpty() ? user.nickName : call.text("passenger");
        order.passengerPhone = call.text("passengerPhone").isEmpty() ? user.phonenumber : call.text("passengerPhone");
        if (order.carServeType.equals("3")) {
            order.remark = "航班" + call.text("flightNum") + "，落地后" + call.text("delayTime") + "分钟用车";
        }
        order.estimates = chosen;
        order.estimatedPrice = BackendServer.money(cheapest.price);
        order.carTypeId = cheapest.model.get("id").getAsString();
        order.carTypeName = cheapest.model.get("modelName").getAsString();
        order.mileage = oneDecimal(cheapest.km);
        order.duration = String.valueOf((int) cheapest.minutes);
        order.carOrderDetail.orderId = order.id;
        order.carOrderDetail.estimateFee = order.estimatedPrice;
        orders.put(order.id, order);
        call.msg = "下单成功";
        return order.id;
    }

    private Order own(String orderId, Accounts.User user) {
        Order order = orders.get(orderId);
        if (order == null || !order.userId.equals(user.userId)) {
            throw new BackendServer.Refused("订单不存在");
        }
        return order;
    }

    /** The row form of OrderListBean. */
    private Map<String, String> row(Order order) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("callTime", order.callTime);
        row.put("carServeType", order.carServeType);
        row.put("endName", order.endName);
        row.put("id", order.id);
        row.put("orderId", order.id);
        row.put("serveType", order.carServeType);
        row.put("orderStatus", order.orderStatus);
        row.put("orderStatusName", STATUS_NAMES.get(order.orderStatus));
        row.put("serveName", serve(order.carServeType).get("name").getAsString());
        row.put("departureTime", order.departureTime);
        row.put("useDate", order.departureTime.length() >= 10 ? order.departureTime.substring(0, 10) : order.departureTime);
        row.put("startName", order.startName);
        return row;
    }

    Object orderList(BackendServer.Call call) {
        Accounts.User user = call.user();
        List<Map<String, String>> rows = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).userId.equals(user.userId)) {
                rows.add(row(all.get(i)));
            }
        }
        return BackendServer.page(rows, call);
    }

    Object currentOrder(BackendServer.Call call) {
        Accounts.User user = call.user();
        List<Order> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).userId.equals(user.userId) && IN_PROGRESS.contains(all.get(i).orderStatus)) {
                return row(all.get(i));
            }
        }
        call.msg = "当前没有进行中的行程";
        return null;
    }

    Object orderDetail(BackendServer.Call call) {
        return own(call.param(0), call.user());
    }

    Object cancelOrder(BackendServer.Call call) {
        Order order = own(call.param(0), call.user());
        switch (order.orderStatus) {
            case "0":
            case "1":
            case "10":
                order.orderStatus = "7";
                break;
            case "2":
                // The driver is already waiting: the cancellation carries a fee.
                double fee = server.rideData.get("cancelFee").getAsDouble();
                order.orderStatus = "8";
                order.cancelFee = BackendServer.money(fee);
                order.payPrice = order.cancelFee;
                call.user().charge(fee);
                break;
            case "3":
                throw new BackendServer.Refused("行程已开始，无法取消订单");
            default:
                throw new BackendServer.Refused("订单已结束，无法取消");
        }
        order.updateTime = BackendServer.now();
        call.msg = "订单已取消";
        return null;
    }

    Object changeDestination(BackendServer.Call call) {
        Order order = own(call.text("orderId"), call.user());
        if (!IN_PROGRESS.contains(order.orderStatus)) {
            throw new BackendServer.Refused("订单已结束，无法修改目的地");
        }
        if (!order.changeDestinationStatus.equals("0")) {
            throw new BackendServer.Refused("每个订单只能修改一次目的地");
        }
        double[] end = {call.number("endLat"), call.number("endLon")};
        if (end[0] == 0 && end[1] == 0) {
            throw new BackendServer.Refused("请选择新的目的地");
        }
        if (order.orderStatus.equals("3")) {
            double[] here = position(order);
            order.travelled += Geo.distance(order.legFrom, here);
            leg(order, here, end);
        }
        order.hasEnd = true;
        order.endLat = String.valueOf(end[0]);
        order.endLon = String.valueOf(end[1]);
        order.endName = call.text("endName");
        order.endAddress = call.text("endAddress");
        order.changeDestinationStatus = "1";
        order.updateTime = BackendServer.now();
        call.msg = "目的地已修改";
        return null;
    }

    Object evaluate(BackendServer.Call call) {
        Order order = own(call.text("orderId"), call.user());
        if (!order.orderStatus.equals("9")) {
            throw new BackendServer.Refused("行程结束后才能评价");
        }
        if (order.evaluateStatus.equals("1")) {
            throw new BackendServer.Refused("该订单已评价");
        }
        double star = call.number("star");
        if (star < 1 || star > 5) {
            throw new BackendServer.Refused("请选择评分");
        }
        order.evaluateStatus = "1";
        order.carOrderDetail.star = oneDecimal(star);
        order.carOrderDetail.evaluate = (call.text("tag") + " " + call.text("content")).trim();
        call.msg = "评价成功";
        return null;
    }

    // ----- the driver -----

    /** Moves the order one step and returns the push message the app's receiver gets. */
    JsonObject advance(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            throw new BackendServer.Refused("订单不存在");
        }
        String message;
        switch (order.orderStatus) {
            case "0":
                accept(order);
                order.orderStatus = "1";
                message = "司机已接单，" + order.carOrderDetail.driverName + " " + order.carOrderDetail.licenseNum;
                break;
            case "1":
                leg(order, position(order), order.start());
                order.orderStatus = "10";
                message = "司机正在赶来，请做好上车准备";
                break;
            case "10":
                leg(order, order.start(), order.start());
                order.orderStatus = "2";
                message = "司机已到达上车地点";
                break;
            case "2":
                order.travelled = 0;
                leg(order, order.start(), order.end());
                order.orderStatus = "3";
                message = "行程已开始，请系好安全带";
                break;
            case "3":
                finish(order);
                order.orderStatus = "9";
                message = "行程已结束，本次费用" + order.payPrice + "元";
                break;
            default:
                throw new BackendServer.Refused("订单已结束，无法推进");
        }
        order.updateTime = BackendServer.now();
        JsonObject push = new JsonObject();
        push.addProperty("orderId", order.id);
        push.addProperty("orderStatus", order.orderStatus);
        push.addProperty("thirdOrderNum", order.thirdOrderNum);
        push.addProperty("supplierType", order.supplierType);
        push.addProperty("message", message);
        push.addProperty("messageId", nextMessageId++);
        System.out.println("push to user " + order.userId + ": " + push);
        return push;
    }

    /** The cheapest of the chosen suppliers takes the order; one of its drivers sets out from nearby. */
    private void accept(Order order) {
        Estimate best = order.estimates.get(0);
        for (Estimate estimate : order.estimates) {
            if (estimate.price < best.price) {
                best = estimate;
            }
        }
        order.chosen = best;
        String modelId = best.model.get("id").getAsString();
        order.supplierType = best.supplier.get("supplierType").getAsString();
        order.supplierId = order.supplierType;
        order.supplierName = best.supplier.get("supplierName").getAsString();
        order.carTypeId = modelId;
        order.carTypeName = best.model.get("modelName").getAsString();
        order.estimatedPrice = BackendServer.money(best.price);
        order.thirdOrderNum = best.supplier.get("prefix").getAsString()
                + String.format(Locale.ROOT, "%012d", Math.floorMod(server.random.nextLong(), 1000000000000L));
        List<JsonObject> drivers = new ArrayList<>();
        for (JsonElement element : server.rideData.getAsJsonArray("drivers")) {
            if (element.getAsJsonObject().get("carModelId").getAsString().equals(modelId)) {
                drivers.add(element.getAsJsonObject());
            }
        }
        JsonObject driver = drivers.get(server.random.nextInt(drivers.size()));
        CarOrderDetail detail = order.carOrderDetail;
        detail.carModel = driver.get("carModel").getAsString();
        detail.carType = order.carTypeName;
        detail.driverHead = driver.get("driverHead").getAsString();
        detail.driverName = driver.get("driverName").getAsString();
        detail.driverPhone = driver.get("driverPhone").getAsString();
        detail.licenseNum = driver.get("licenseNum").getAsString();
        detail.supplierName = order.supplierName;
        detail.estimateFee = order.estimatedPrice;
        double[] start = order.start();
        double[] origin = Geo.offset(start[0], start[1], 800 + server.random.nextDouble() * 1700, server.random.nextDouble() * 360);
        leg(order, origin, origin);
        order.heading = Geo.bearing(origin, start);
    }

    /** The fare of the trip as driven: from the start (through the point of a destination change) to the end. */
    private void finish(Order order) {
        Estimate estimate = order.chosen;
        boolean charter = estimate.serve.has("package");
        double km = charter ? estimate.km : (order.travelled + Geo.distance(order.legFrom, order.end())) / 1000;
        double minutes = charter ? estimate.minutes : minutes(km);
        double[] fees = fees(estimate.model, estimate.supplier, estimate.serve, km, minutes);
        CarOrderDetail detail = order.carOrderDetail;
        detail.startFee = BackendServer.money(fees[0]);
        detail.mileageFee = BackendServer.money(fees[1]);
        detail.timeFee = BackendServer.money(fees[2]);
        detail.otherFee = BackendServer.money(fees[3]);
        detail.updateTime = BackendServer.now();
        order.payPrice = BackendServer.money(sum(fees));
        order.supplierPrice = order.payPrice;
        order.mileage = oneDecimal(km);
        order.duration = String.valueOf((int) minutes);
        leg(order, order.end(), order.end());
        Accounts.User user = server.accounts.userById(order.userId);
        if (user != null) {
            user.charge(sum(fees));
        }
    }

    private static void leg(Order order, double[] from, double[] to) {
        order.legFrom = from;
        order.legTo = to;
        order.legStart = System.currentTimeMillis();
        if (Geo.distance(from, to) > 1) {
            order.heading = Geo.bearing(from, to);
        }
    }

    /** Where the driver is now: along the current leg at town speed, stopping at its end. */
    private static double[] position(Order order) {
        double length = Geo.distance(order.legFrom, order.legTo);
        if (length < 1) {
            return order.legTo;
        }
        double driven = (System.currentTimeMillis() - order.legStart) / 1000.0 * SPEED_KMH / 3.6;
        return Geo.between(order.legFrom, order.legTo, Math.min(1, driven / length));
    }

    Object driverSite(BackendServer.Call call) {
        Accounts.User user = call.user();
        for (Order order : orders.values()) {
            if (order.userId.equals(user.userId) && order.thirdOrderNum.equals(call.query("thirdOrderNum"))
                    && order.supplierType.equals(call.query("supplierType"))) {
                if (order.legFrom == null) {
                    throw new BackendServer.Refused("司机尚未接单");
                }
                double[] here = position(order);
                Map<String, Object> site = new LinkedHashMap<>();
                site.put("direction", oneDecimal(order.heading));
                site.put("lat", here[0]);
                site.put("lon", here[1]);
                return site;
            }
        }
        throw new BackendServer.Refused("订单不存在");
    }

    /** A few free cars within about a kilometre of the point, each with its heading. */
    Object nearDrivers(BackendServer.Call call) {
        double lat = call.number("lat"), lon = call.number("lon");
        if (lat == 0 && lon == 0) {
            throw new BackendServer.Refused("缺少定位信息");
        }
        List<Map<String, Object>> cars = new ArrayList<>();
        for (int i = 3 + server.random.nextInt(4); i > 0; i--) {
            double[] car = Geo.offset(lat, lon, 100 + server.random.nextDouble() * 900, server.random.nextDouble() * 360);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("lat", car[0]);
            bean.put("lon", car[1]);
            bean.put("direction", oneDecimal(server.random.nextDouble() * 360));
            cars.add(bean);
        }
        return cars;
    }

    // ----- meeting cars: 1 booked, 2 priced (to pay), 3 paid, 4 cancelled, 5 done -----

    private static int count(String value, String message) {
        try {
            int count = Integer.parseInt(value);
            if (count > 0) {
                return count;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackendServer.Refused(message);
    }

    Object submitMeeting(BackendServer.Call call) {
        Accounts.User user = call.user();
        if (call.text("useDate").isEmpty()) {
            throw new BackendServer.Refused("请选择用车时间");
        }
        if (call.text("startName").isEmpty()) {
            throw new BackendServer.Refused("请选择出发地点");
        }
        if (call.text("contact").isEmpty()) {
            throw new BackendServer.Refused("请输入联系人");
        }
        if (!BackendServer.isPhone(call.text("mobile"))) {
            throw new BackendServer.Refused("请输入正确的手机号");
        }
        MeetOrder meeting = new MeetOrder();
        meeting.peopleNum = String.valueOf(count(call.text("peopleNum"), "请输入用车人数"));
        meeting.carNum = String.valueOf(count(call.text("carNum"), "请输入用车数量"));
        meeting.id = String.valueOf(nextMeetingId++);
        meeting.orderNum = "HY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + meeting.id;
        meeting.userId = user.userId;
        meeting.companyId = user.companyId;
        meeting.companyName = user.companyInfo;
        meeting.useDate = call.text("useDate");
        meeting.startName = call.text("startName");
        meeting.endName = call.text("endName");
        meeting.contact = call.text("contact");
        meeting.mobile = call.text("mobile");
        meeting.content = call.text("content");
        meetings.put(meeting.id, meeting);
        call.msg = "提交成功";
        return meeting.id;
    }

    private MeetOrder ownMeeting(String id, Accounts.User user) {
        MeetOrder meeting = meetings.get(id);
        if (meeting == null || !meeting.userId.equals(user.userId)) {
            throw new BackendServer.Refused("订单不存在");
        }
        return meeting;
    }

    Object meetingList(BackendServer.Call call) {
        Accounts.User user = call.user();
        List<Map<String, String>> rows = new ArrayList<>();
        List<MeetOrder> all = new ArrayList<>(meetings.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            MeetOrder meeting = all.get(i);
            if (meeting.userId.equals(user.userId)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("callTime", meeting.createTime);
                row.put("carServeType", "");
                row.put("endName", meeting.endName);
                row.put("id", meeting.id);
                row.put("orderId", meeting.id);
                row.put("serveType", "");
                row.put("orderStatus", meeting.orderStatus);
                row.put("orderStatusName", MEETING_STATUS_NAMES.get(meeting.orderStatus));
                row.put("serveName", "会议用车");
                row.put("departureTime", meeting.useDate);
                row.put("useDate", meeting.useDate);
                row.put("startName", meeting.startName);
                rows.add(row);
            }
        }
        return BackendServer.page(rows, call);
    }

    Object meetingDetail(BackendServer.Call call) {
        return ownMeeting(call.param(0), call.user());
    }

    Object cancelMeeting(BackendServer.Call call) {
        MeetOrder meeting = ownMeeting(call.param(0), call.user());
        if (!meeting.orderStatus.equals("1") && !meeting.orderStatus.equals("2")) {
            throw new BackendServer.Refused("当前订单不能取消");
        }
        meeting.orderStatus = "4";
        call.msg = "订单已取消";
        return null;
    }

    /** Paying the quoted price from the account balance. */
    Object confirmMeeting(BackendServer.Call call) {
        Accounts.User user = call.user();
        MeetOrder meeting = ownMeeting(call.param(0), user);
        if (!meeting.orderStatus.equals("2")) {
            throw new BackendServer.Refused("当前订单不需要支付");
        }
        double price = Double.parseDouble(meeting.price);
        if (Double.parseDouble(user.balance) < price) {
            throw new BackendServer.Refused("账户余额不足");
        }
        user.charge(price);
        meeting.orderStatus = "3";
        call.msg = "支付成功";
        return null;
    }

    /** The operator quotes a booked order (1 → 2, price per car from rides.json) or closes a paid one (3 → 5). */
    String advanceMeeting(String id) {
        MeetOrder meeting = meetings.get(id);
        if (meeting == null) {
            throw new BackendServer.Refused("订单不存在");
        }
        if (meeting.orderStatus.equals("1")) {
            meeting.price = BackendServer.money(Integer.parseInt(meeting.carNum)
                    * server.rideData.get("meetingPricePerCar").getAsDouble());
            meeting.orderStatus = "2";
        } else if (meeting.orderStatus.equals("3")) {
            meeting.orderStatus = "5";
        } else {
            throw new BackendServer.Refused("当前订单状态不能推进");
        }
        return meeting.orderStatus;
    }
}
