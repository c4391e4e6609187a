/*
 * Drives the address list and the address form against the stub server, checking both what the
 * screens show and the server's address records for user 1. Each test logs user 1 in and trims the
 * seed down to its one default address. It then opens the list the way the app does and waits for
 * that address's row before acting. Rows are found by a depth-first search of the recycler view
 * for an exact name match. The form is filled by typing and by handing it the region result the
 * location page would return. Server state is only read under its monitor, as a snapshot.
 */
package com.obravan.necesstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obravan.necesstore.navigation.NavigationController;
import com.obravan.necesstore.page.address.AddressManagerActivity;
import com.obravan.necesstore.page.address.new_address.NewAddressActivity;
import com.obravan.necesstore.page.location.LocationActivity;
import com.obravan.necesstore.ui.address.AddressItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.State;

/** Job: manage addresses (add, edit, delete, one default), from the address list of the "mine" page. */
public class ManageAddressesTest extends AppTest {

    @Before
    public void logIn() {
        login("1");
        // only the seed's default address (801 serves the after-sales tests)
        synchronized (server.state()) {
            // Only the record with id 801 goes, so user 1 keeps exactly one address, the default
            // one the later assertions count on; the removal runs under the state's monitor like
            // every server access in these tests.
            server.state().addresses.removeIf(a -> a.id.equals("801"));
        }
    }

    private AddressManagerActivity openList() {
        NavigationController.goToAddressManagerPage();
        // Navigation starts the activity and startedActivity takes it up; waiting for the seed's
        // row means the server's list has loaded and been bound before any test clicks a row.
        AddressManagerActivity list = startedActivity(AddressManagerActivity.class);
        waitFor(() -> item(list, "张三") != null);
        return list;
    }

    /** The address row showing this name, or null. */
    private static AddressItem item(Activity activity, String name) {
        // Returns null while no bound row carries this name, which the waits for an added row to
        // appear or a deleted one to vanish rely on.
        return find(activity.findViewById(R.id.recycler_view), name);
    }

    private static AddressItem find(View view, String name) {
        // A row matches only when its own name view's text equals the name exactly; the cast
        // assumes every AddressItem holds a TextView with id name.
        if (view instanceof AddressItem && ((TextView) view.findViewById(R.id.name)).getText().toString().equals(name)) {
            return (AddressItem) view;
        }
        // Depth-first over the children: the first match wins, so with two rows of the same name
        // the earlier child is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AddressItem found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the form and picks the region as the location page would return it. */
    private static void fill(NewAddressActivity form, String name, String phone, String region, String detail) {
        ((TextView) form.findViewById(R.id.name)).setText(name);
        ((TextView) form.findViewById(R.id.phone)).setText(phone);
        ((TextView) form.findViewById(R.id.detail_address)).setText(detail);
        click(form.findViewById(R.id.location));
        // getNextStartedActivity removes the intent from the queue, so the location click must be
        // the latest start and later checks do not see it again.
        Intent location = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), location.getComponent().getClassName());
        // Delivers RESULT_OK with the region string under RESULT_ADDRESS, as the location page
        // would on return, without ever running that page.
        shadowOf(form).receiveResult(location, LocationActivity.RESULT_OK,
                new Intent().putExtra(LocationActivity.RESULT_ADDRESS, region));
    }

    /** Clicks and lets the click's own posts run (ButterKnife re-enables clicks through one). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<State.Address> addressesOfUser1() {
        synchronized (server.state()) {
            // Stream.toList gives an unmodifiable snapshot taken under the lock, so callers can
            // stream and index it after the lock is released.
            return server.state().addresses.stream().filter(a -> a.userId.equals("1")).toList();
        }
    }

    @Test
    public void addANewDefaultAddressThenDeleteIt() {
        AddressManagerActivity list = openList();
        // an edit left without saving does not make the new address replace 张三's
        click(item(list, "张三").findViewById(R.id.edit));
        // The edit form is closed unsaved before the new address is made, so a pending edit cannot
        // turn the save into an update of the existing address.
        startedActivity(NewAddressActivity.class).finish();
        click(list.findViewById(R.id.new_address));
        NewAddressActivity form = startedActivity(NewAddressActivity.class);
        fill(form, "王五", "13900000003", "杭州市 滨江店", "江南大道1号");
        click(form.findViewById(R.id.button));

        // The form finishes only after the save is accepted; a refused save would leave it open
        // and time the wait out.
        waitFor(form::isFinishing);
        waitFor(() -> item(list, "王五") != null);
        // orElseThrow fails the test outright when the server holds no such record, rather than
        // failing at the field checks.
        State.Address added = addressesOfUser1().stream().filter(a -> a.name.equals("王五")).findFirst().orElseThrow();
        assertEquals("杭州市 滨江店", added.address);
        assertEquals("江南大道1号", added.detail);
        // the switch starts on: the new address is the only default
        assertEquals(List.of("王五"), addressesOfUser1().stream().filter(a -> a.isDefault.equals("1")).map(a -> a.name).toList());
        assertEquals(View.VISIBLE, item(list, "王五").findViewById(R.id.is_default).getVisibility());
        // The old default's flag view goes INVISIBLE, not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, item(list, "张三").findViewById(R.id.is_default).getVisibility());

        // editAddress turns the list into edit mode, where each row's edit control deletes that
        // row; idling lets the rows redraw in the new mode before one is clicked.
        click(list.findViewById(R.id.editAddress));
        shadowOf(Looper.getMainLooper()).idle();
        click(item(list, "王五").findViewById(R.id.edit));
        waitFor(() -> item(list, "王五") == null);
        // the default went with it: the remaining address is the default again
        assertEquals(1, addressesOfUser1().size());
        assertEquals("1", addressesOfUser1().get(0).isDefault);
    }

    @Test
    public void editingPrefillsTheFormAndSavesTheChanges() {
        AddressManagerActivity list = openList();
        click(item(list, "张三").findViewById(R.id.edit));
        NewAddressActivity form = startedActivity(NewAddressActivity.class);
        // Advancing the looper clock one second lets work the form posts with a delay, such as its
        // prefill, run before the fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("张三", ((TextView) form.findViewById(R.id.name)).getText().toString());
        assertEquals("13800000001", ((TextView) form.findViewById(R.id.phone)).getText().toString());
        TextView detail = form.findViewById(R.id.detail_address);
        detail.setText("文三路200号");
        click(form.findViewById(R.id.button));

        // contains is used because the row's address text carries more than the detail; the wait
        // ends once the list has reloaded from the server.
        waitFor(() -> ((TextView) item(list, "张三").findViewById(R.id.address)).getText().toString().contains("文三路200号"));
        State.Address a = addressesOfUser1().stream().filter(x -> x.id.equals("1")).findFirst().orElseThrow();
        assertEquals("文三路200号", a.detail);
        // Only the detail was edited, so the region stays as the seed had it.
        assertEquals("浙江省杭州市西湖区", a.address);
    }

    @Test
    public void anEmptyNameABadPhoneOrAnEmptyDetailIsRefused() {
        AddressManagerActivity list = openList();
        click(list.findViewById(R.id.new_address));
        NewAddressActivity form = startedActivity(NewAddressActivity.class);
        // The region and detail are valid here, so the only refusal can come from the empty name;
        // each later step fixes one field and breaks the next.
        fill(form, "", "13900000003", "杭州市", "江南大道1号");
        click(form.findViewById(R.id.button));
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.name)).setText("王五");
        ((TextView) form.findViewById(R.id.phone)).setText("1390000");
        click(form.findViewById(R.id.button));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.phone)).setText("13900000003");
        ((TextView) form.findViewById(R.id.detail_address)).setText("");
        click(form.findViewById(R.id.button));
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // Idling after the last refusal gives any pending save or finish a chance to run, so the
        // two checks that follow prove nothing was submitted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertTrue(addressesOfUser1().stream().noneMatch(a -> a.name.equals("王五")));
    }
}
