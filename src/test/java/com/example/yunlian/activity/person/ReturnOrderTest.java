/*
 * Exercises returns for user 1 against the Shop's seeded orders and returns. One test files a new
 * return with a reason, a note and two photos. One ships an accepted return back with a carrier
 * and a tracking number. One reads the return list and a detail page. Each starts from loggedIn,
 * which leaves the driver on the mine tab, and checks both the screen text and the Shop's returns
 * rows.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.activity.OfflineStoreTest;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/** Apply for a return and ship the goods back; track returns and exchanges. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ReturnOrderTest {

    private AppDriver loggedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        return app;
    }

    @Test
    public void applyForAReturn() throws Exception {
        AppDriver app = loggedIn();
        app.tap("全部订单");
        app.tap("order_list_complete_linear");
        app.tap("退换货");
        app.tap("order_goods");
        app.tap("dialog_order_btn");
        assertEquals("OrderGoodsActivity", app.top().getClass().getSimpleName());
        app.tap("order_goods_btn");
        // Submitting before a reason is chosen is refused with a toast, so the reason picker has
        // to come first.
        assertTrue(app.newToasts().contains("请选择退货原因"));
        app.tap("order_goods_choice");
        app.tap("商品破损");
        app.type("order_goods_context", "衬衫袖口开线");
        // Each pickPhoto call adds one photo, and the two calls are expected to yield two entries
        // in the stored images array.
        OfflineStoreTest.pickPhoto(app, 188);
        OfflineStoreTest.pickPhoto(app, 188);
        app.tap("order_goods_btn");
        // The photo is compressed and encoded off the main thread before the request goes out.
        for (int i = 0; i < 50 && !"OrderRefundActivity".equals(app.top().getClass().getSimpleName()); i++) {
            // Polls at most 50 times at 100 ms each, about five seconds in all, and calls settle
            // after each sleep so the response can open the next screen.
            Thread.sleep(100);
            app.settle();
        }

        assertEquals("OrderRefundActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("申请已提交 待商家审核") && app.screen().contains("衬衫袖口开线"));
        // The new return is expected as return_id 3, with status 1 and a price of 228.00.
        JsonObject ret = StandInServer.shared().shop.find("returns", "return_id", "3");
        assertEquals("1", ret.get("return_status").getAsString());
        assertEquals("228.00", ret.get("return_price").getAsString());
        // images is a JSON array stored as a string; the length check rejects a near-empty value
        // before the string is parsed and its entries counted.
        assertTrue(ret.get("images").getAsString().length() > 20);
        assertEquals("one image a photo picked", 2, JsonParser.parseString(ret.get("images").getAsString()).getAsJsonArray().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shipAnAcceptedReturnBack() throws Exception {
        AppDriver app = loggedIn();
        app.tap("退换货");
        app.tap("查看详情");
        assertEquals("OrderRefundActivity", app.top().getClass().getSimpleName());
        app.tap("order_refund_btn");
        assertEquals("OrderTrueActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("北京市海淀区中关村大街2号"));
        // The same button id on OrderTrueActivity moves on to the shipping form.
        app.tap("order_refund_btn");
        app.type("order_exp_context", "SF9000000001");
        app.tap("order_exp_btn");
        // A tracking number alone is refused until a carrier is picked.
        assertTrue(app.newToasts().contains("请选择物流公司"));
        app.tap("order_exp_choice");
        app.tap("顺丰速运");
        app.tap("order_exp_btn");

        assertEquals("OrderExpTimeActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("退货进度") && app.screen().contains("美厨电饭煲 4L"));
        RecyclerView progress = (RecyclerView) app.find("order_exp_time_recyclerview");
        // Child 0 of the progress list is the newest entry, the shipment just recorded, drawn in
        // merchants_red; child 1, an older entry, has its tv_cype view hidden.
        TextView newest = progress.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("用户已发货：顺丰速运 SF9000000001", newest.getText().toString());
        assertEquals(app.top().getResources().getColor(R.color.merchants_red), newest.getCurrentTextColor());
        assertEquals(View.GONE, progress.getChildAt(1).findViewById(R.id.tv_cype).getVisibility());
        // Return 1 moves to status 3 and keeps the tracking number as exp_sn.
        JsonObject ret = StandInServer.shared().shop.find("returns", "return_id", "1");
        assertEquals("3", ret.get("return_status").getAsString());
        assertEquals("SF9000000001", ret.get("exp_sn").getAsString());
    }

    @Test
    public void trackReturnsAndExchanges() throws Exception {
        AppDriver app = loggedIn();
        app.tap("退换货");
        String list = app.screen();
        // Both seeded returns must show with their status lines before the first detail page is
        // opened.
        assertTrue(list, list.contains("美厨电饭煲 4L") && list.contains("商家已同意 请尽快邮寄"));
        assertTrue(list, list.contains("男士休闲夹克") && list.contains("商家已收货 正在处理中"));
        app.tap("查看详情");

        assertEquals("OrderRefundActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("退款金额: ￥ 299.00") && app.screen().contains("电饭煲内胆有划痕"));
    }
}
