package com.example.yunlian.farmer.mine.buyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.home.FarmHomeTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Farm orders as a buyer (confirm receipt) and as a seller (ship, cancel). */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FarmOrdersTest {
    /**
     * The id is looked up as a string because find matches string values.
     */
    private static JsonObject order(int id) throws Exception {
        return StandInServer.shared().shop.find("farm_orders", "order_id", String.valueOf(id));
    }

    @Test
    public void theBuyerConfirmsAShippedOrder() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("mine_buyer");
        String list = app.screen();
        assertTrue(list, list.contains("洛川红富士苹果") && list.contains("商洛薄皮核桃"));
        app.tap("商洛薄皮核桃");
        String detail = app.screen();
        // A shipped order's detail must show the shipped notice but neither the cancel nor the
        // ship action.
        assertTrue(detail, detail.contains("订单已发货，注意查收") && !detail.contains("取消订单") && !detail.contains("\"发货\""));
        app.tap("buyer_sure");
        assertTrue(app.waitForToast("收货成功", 3000));
        // Confirming receipt is expected to move order 2 to order_state 3.
        assertEquals(3, order(2).get("order_state").getAsInt());
    }

    @Test
    public void theSellerShipsWithACourierAndCancelsAnotherOrder() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("seller_rl");
        app.tap("有机大白菜");
        app.tap("seller_ship");
        app.tap("sure_order");
        // The courier is checked before the tracking number, so the missing number is reported
        // only once a courier is chosen.
        assertTrue(app.newToasts().contains("请先选择快递"));
        app.tap("exp_tv");
        app.tap("顺丰速运");
        app.tap("sure_order");
        assertTrue(app.newToasts().contains("请输入快递单号"));
        app.type("num_et", "SF2000001");
        app.tap("sure_order");
        assertTrue(app.waitForToast("发货成功", 3000));
        // Shipping moves order 4 to order_state 2 and stores the typed number in exp_sn.
        assertEquals(2, order(4).get("order_state").getAsInt());
        assertEquals("SF2000001", order(4).get("exp_sn").getAsString());
        app.back();
        app.tap("米脂小米");
        app.tap("seller_cancel_order");
        assertTrue(app.waitForToast("订单取消成功", 3000));
        // Cancelling sets order_close to 1 on order 5.
        assertEquals(1, order(5).get("order_close").getAsInt());
    }
}
