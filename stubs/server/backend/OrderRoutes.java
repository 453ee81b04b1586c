// Stand-in for the app's remote service (its own backend): VIP goods and orders. A billing
// stand-in: it answers unpaid, nothing is ever made paid. Not part of the app; see BackendServer.
package backend;

import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;
import static backend.StartRoutes.first;

import backend.BackendServer.Call;
import backend.BackendServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** VIP: goods, orders, trade flows and pre-pay orders; every order stays unpaid (orderStatus 0, payStatus 0). */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(BackendServer s) {
        // VIP goods (type 1) unless the request names another type; planes are sold as type 2
        s.routes.put("vip-commodity/page", c -> c.page(s.where("commodities", x -> first(c.str("type"), "1").equals(s(x, "type")))));
        s.routes.put("order/create", c -> {
            String me = c.me();
            if (!c.body.has("commoditys") || c.body.getAsJsonArray("commoditys").isEmpty()) {
                throw new Fail("110001", "请选择商品");
            }
            JsonArray items = new JsonArray();
            double total = 0;
            Integer currency = null;
            for (JsonElement e : c.body.getAsJsonArray("commoditys")) {
                JsonObject want = e.getAsJsonObject();
                JsonObject goods = s.need("commodities", "commodityId", s(want, "commodityId"));
                int num = Math.max(1, want.has("commodityNum") ? want.get("commodityNum").getAsInt() : 1);
                double price = Double.parseDouble(s(goods, "price"));
                total += price * num;
                currency = goods.has("currencyType") ? goods.get("currencyType").getAsInt() : null;
                items.add(obj("itemId", s.newId(), "commoditys", want, "commodityNum", num, "commodityPrice", price,
                        "commodityStoreKey", first(s(want, "storeKey"), s(goods, "storeKey")), "payAmount", price * num));
            }
            JsonObject order = obj("userId", me, "type", 1, "currencyType", first(c.str("currencyType"), currency == null ? null : String.valueOf(currency)),
                    "totalAmount", total, "amount", total, "payAmount", total, "orderStatus", 0, "orderAtStamp", now(),
                    "payExpireAtStamp", now() + 30 * 60 * 1000, "items", items);
            JsonObject saved = s.put("orders", "orderId", order);
            // the app asks for the trade flow by the order-management id, which here is the order's own id
            saved.addProperty("omsOrderId", s(saved, "orderId"));
            return saved;
        });
        s.routes.put("order/detail", c -> own(s, c, s.need("orders", "orderId", first(c.str("orderId"), c.str("id")))));
        s.routes.put("trade-flow/create", c -> {
            JsonObject order = own(s, c, s.need("orders", "orderId", c.str("orderId")));
            return s.put("tradeFlows", "tradeFlowId", obj("orderId", s(order, "orderId"), "userId", c.me(), "channelCode", c.str("channelCode"), "payStatus", 0));
        });
        // the pre-pay order (channel "1" Alipay, "2" WeChat) names the trade flow; no payment service can be reached, so it stays unpaid
        s.routes.put("unified-order/create", c -> {
            JsonObject flow = s.need("tradeFlows", "tradeFlowId", first(c.str("tradeFlowId"), c.str("id")));
            if (!c.me().equals(s(flow, "userId"))) {
                throw new Fail("110400", "无权操作");
            }
            String channel = first(c.str("channelCode"), s(flow, "channelCode"));
            boolean ali = "1".equals(channel) || channel != null && channel.toUpperCase().contains("ALI");
            return obj("channelCode", channel, "alipayOrderStr", ali ? "trade_flow_id=" + s(flow, "tradeFlowId") : null,
                    "wxObjectRes", ali ? null : obj("prepayId", s(flow, "tradeFlowId"), "nonceStr", s.newId(), "timestamp", String.valueOf(now() / 1000), "sign", ""));
        });
    }

    private static JsonObject own(BackendServer s, Call c, JsonObject o) {
        if (!c.me().equals(s(o, "userId"))) {
            throw new Fail("110400", "无权操作");
        }
        return o;
    }
}
