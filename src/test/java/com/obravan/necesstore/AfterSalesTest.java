/*
 * Robolectric tests of after-sales. The first test picks an order product in the exchange list,
 * fills and submits the exchange form with a reason, then finds the record and its detail page.
 * Before each test, the server's orders are replaced from State.load(), earlier applications are
 * cleared and the seed user is logged in. The login token is kept for the second test, which posts
 * to order/aftersale_confirm directly to check the server's quantity and duplicate rules. row and
 * chooseAddress help the UI test, and row relies on WriteReviewTest.find.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.address.AddressManagerPresenter;
import com.obravan.necesstore.page.create_exchange.CreateExchangeActivity;
import com.obravan.necesstore.page.exchange.ExchangeDetailActivity;
import com.obravan.necesstore.page.manage_exchange.ManageExchangeActivity;
import com.obravan.necesstore.ui.manage_exchange.ManageExchangeItem;
import com.obravan.necesstore.ui.manage_exchange.ManageExchangeItem2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.State;

/** Job: after-sales service: apply for an exchange of a paid order's product, then follow it in the records. */
public class AfterSalesTest extends AppTest {

    /**
     * Token of the logged-in seed user, which post appends to every form as user_token.
     */
    private String token;

    @Before
    public void freshOrders() {
        synchronized (server.state()) {
            // Orders are replaced rather than kept, so an application made in an earlier test
            // leaves nothing behind in them.
            server.state().orders = State.load().orders;
            server.state().afterSales.clear();
        }
        token = login("1");
    }

    @Test
    public void anApplicationAppearsInTheRecordsWithItsStatus() {
        View apply = launch(ManageExchangeActivity.class).getWindow().getDecorView();
        // Both paid products are listed as ManageExchangeItem rows in the first tab. Waiting for
        // the rice row means the list has loaded.
        waitFor(() -> row(apply, ManageExchangeItem.class, "东北大米") != null);
        assertTrue(row(apply, ManageExchangeItem.class, "红富士苹果") != null);
        row(apply, ManageExchangeItem.class, "东北大米").findViewById(R.id.exchange).performClick();

        CreateExchangeActivity create = startedActivity(CreateExchangeActivity.class);
        View form = create.getWindow().getDecorView();
        waitFor(() -> visibleTexts(form).contains("东北大米"));
        TextView count = create.findViewById(R.id.count);
        // The count starts at the quantity bought, 2. Plus is refused with a toast and minus
        // brings it down to 1, which is the quantity later checked on the server.
        assertEquals("2", count.getText().toString());
        create.findViewById(R.id.plus).performClick();
        assertEquals("商品数量不能大于 2", ShadowToast.getTextOfLatestToast());
        create.findViewById(R.id.minus).performClick();
        ((RadioButton) create.findViewById(R.id.sales_exchange)).setChecked(true);
        ((EditText) create.findViewById(R.id.edit)).setText("米袋破损");
        // Attaches one three-byte image through WriteReviewTest's picker helper, so the server
        // ends up holding exactly one image.
        WriteReviewTest.pickPhotos(create, new byte[][]{{7, 7, 7}});
        chooseAddress(create);
        assertTrue(visibleTexts(form).contains("张三 13800000001"));

        create.findViewById(R.id.submit).performClick();
        // A condition that is already true idles the main looper once, so the reason dialog opened
        // by submit is shown.
        waitFor(() -> true);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = reasons.getListView();
        assertEquals(2, items.getCount());
        // Picks the second of the two reasons. With the exchange type checked, the server stores
        // type 2 and reason 4, and the detail page names this reason 规格不合适.
        items.performItemClick(items.getChildAt(1), 1, 1);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(create.isFinishing());

        State.AfterSale sale = server.state().afterSales.get(0);
        // Compares type, reason, description and address id of the stored application, in that
        // order.
        assertEquals(List.of("2", "4", "米袋破损", "801"), List.of(sale.type, sale.reasonId, sale.description, sale.addressId));
        assertEquals(1, sale.quantity);
        assertEquals(1, sale.images.size());

        // A fresh launch loads the list again. The rice, now under application, is gone from the
        // first tab while the apple is still there.
        ManageExchangeActivity again = launch(ManageExchangeActivity.class);
        View records = again.getWindow().getDecorView();
        waitFor(() -> row(records, ManageExchangeItem.class, "红富士苹果") != null);
        assertNull(row(records, ManageExchangeItem.class, "东北大米"));
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitFor(() -> row(records, ManageExchangeItem2.class, "东北大米") != null);
        View record = row(records, ManageExchangeItem2.class, "东北大米");
        assertTrue(visibleTexts(record).containsAll(List.of("NS202403200002", "换货", "申请数量1", "退换货审核中")));
        record.performClick();

        ExchangeDetailActivity detail = startedActivity(ExchangeDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        waitFor(() -> visibleTexts(shown).contains("退换货审核中"));
        assertTrue(visibleTexts(shown).containsAll(List.of("东北大米", "NS202403200002", "换货", "规格不合适",
                "浙江省杭州市西湖区文三路100号", "张三", "13800000001")));
    }

    @Test
    public void aQuantityAboveWhatWasBoughtAndASecondApplicationAreRefused() throws Exception {
        // Asking for 3 of order product 8021 is more than was bought and stores nothing. Asking
        // for 2 is accepted. Any later application for the same product, even for 1, is refused as
        // already applied.
        String form = "order_product_id=8021&aftersale_type_id=1&aftersale_reason_id=1&address_id=801&quantity=";
        assertTrue(post("order/aftersale_confirm", form + "3").contains("\"message\":\"申请数量不能超过购买数量\""));
        assertTrue(server.state().afterSales.isEmpty());
        assertTrue(post("order/aftersale_confirm", form + "2").contains("\"result\":true"));
        assertTrue(post("order/aftersale_confirm", form + "1").contains("\"message\":\"该商品已申请售后\""));
        assertEquals(1, server.state().afterSales.size());
    }

    /** Taps the address block and answers the address list as a pick of the user's address does. */
    private void chooseAddress(CreateExchangeActivity create) {
        create.findViewById(R.id.addressLl).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        // Skips any activity started for result before the address list, so only the address pick
        // gets the answer.
        while (!AddressManagerActivity.class.getName().equals(pick.intent.getComponent().getClassName())) {
            pick = shadowOf(create).getNextStartedActivityForResult();
        }
        // Carries the extras an address pick returns, here address 801 of 张三. The form joins the
        // region and the detail into one address, as the detail page later shows.
        Intent picked = new Intent()
                .putExtra(AddressManagerPresenter.KEY_ID, "801").putExtra(AddressManagerPresenter.KEY_NAME, "张三")
                .putExtra(AddressManagerPresenter.KEY_PHONE, "13800000001")
                .putExtra(AddressManagerPresenter.KEY_ADDRESS, "浙江省杭州市西湖区")
                .putExtra(AddressManagerPresenter.KEY_ADDRESS_DETAIL, "文三路100号")
                .putExtra(AddressManagerPresenter.KEY_ADDRESS_ISDEFAULT, "1");
        shadowOf(create).receiveResult(pick.intent, AddressManagerActivity.RESULT_CODE, picked);
        // Idles the looper once so the form shows the picked name and phone.
        waitFor(() -> true);
    }

    /**
     * Posts a URL-encoded form to the stub server with the token appended, and returns the body as
     * UTF-8 text. Values in form must already be encoded. An error status makes getInputStream
     * throw instead of returning a body.
     */
    private String post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write((form + "&user_token=" + URLEncoder.encode(token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first shown view of the row class whose visible texts include the name, or null.
     * isShown also checks the ancestors, which keeps rows on a hidden pager page out.
     */
    private static View row(View root, Class<? extends View> type, String name) {
        return WriteReviewTest.find(root, v -> type.isInstance(v) && v.isShown() && visibleTexts(v).contains(name));
    }
}
