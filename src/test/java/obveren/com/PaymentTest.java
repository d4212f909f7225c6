/*
 * Checks payments: in settings the director lists and adds payments, and in the payments menu each
 * picked child gets a row with one status cell per payment, a balance and a total. row reads a
 * row's four parts in order, and waitForRows waits for the item count, then idles the main looper
 * so rows are bound before they are read.
 */
package obveren.com;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PaymentTest extends AppTest {

    static DirectorHomeNew openSetting() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view1);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        // The strip reference stays usable after the settings click; only its adapter changes.
        home.findViewById(R.id.tvSetting).performClick();
        HomeTest.waitForItem(strip, 6, "Payments");
        strip.findViewHolderForAdapterPosition(6).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /**
     * Row's texts: name, each status cell, balance, total.
     */
    static String row(DirectorHomeNew home, int position) {
        RecyclerView list = home.findViewById(R.id.recyclerPayment);
        // The row layout is fixed: child 0 the name, child 1 a layout of status cells, child 2 the
        // balance, child 3 the total.
        LinearLayout row = (LinearLayout) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder text = new StringBuilder(((TextView) row.getChildAt(0)).getText());
        LinearLayout cells = (LinearLayout) row.getChildAt(1);
        for (int i = 0; i < cells.getChildCount(); i++) {
            text.append("|").append(((TextView) cells.getChildAt(i)).getText());
        }
        return text.append("|").append(((TextView) row.getChildAt(2)).getText())
                .append("|").append(((TextView) row.getChildAt(3)).getText()).toString();
    }

    static void waitForRows(DirectorHomeNew home, int count) {
        // Each part may be missing while the screen loads, so the checks run in order and stop at
        // the first missing one.
        waitFor(() -> home.findViewById(R.id.recyclerPayment) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerPayment)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.recyclerPayment)).getAdapter().getItemCount() == count);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void settingAddsAPaymentThatEachChildThenOwes() throws Exception {
        DirectorHomeNew home = openSetting();
        waitForRows(home, 2);
        // In settings a row shows the title with its added date, the price and the due date.
        assertEquals("Registration\nAdded 2025-06-15|50|Due 2025-09-01", row(home, 0));

        ((EditText) home.findViewById(R.id.etTitle)).setText("Trip");
        ((EditText) home.findViewById(R.id.etPrice)).setText("12.5");
        home.findViewById(R.id.tvDueDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 9 is October and the stored due date is 2025-10-03.
        picker.updateDate(2025, 9, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        home.findViewById(R.id.btnAdd).performClick();
        waitForRows(home, 3);
        assertEquals("2025-10-03", server.find("payments", "paymentTitle", "Trip").get("paymentDueDate").getAsString());
        // A successful add clears the title field.
        assertEquals("", ((EditText) home.findViewById(R.id.etTitle)).getText().toString());

        RecyclerView menu = home.findViewById(R.id.recyclerMenu);
        // Menu entry 4 opens the payments list, and a click on the class shows its children.
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 0, "Sunflowers");
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForRows(home, 3);
        // Row 0 is the header, naming each payment with its price.
        assertEquals("Child|Registration\n50|September fees\n320.50|Trip\n12.5|Balance|Total", row(home, 0));
        // The total is 50 + 320.50 + 12.5 = 383.00; with the first two paid the balance is the
        // unpaid 12.5, while the next child owes 320.50 + 12.5 = 333.00.
        assertEquals("Lea Martin|Paid|Paid|Unpaid|12.5|383.00", row(home, 1));
        assertEquals("Noah Petit|Paid|Unpaid|Unpaid|333.00|383.00", row(home, 2));
    }

    @Test
    public void paymentsShowThePickedChildren() throws Exception {
        DirectorHomeNew home = HomeTest.openMenu(signIn(DIRECTOR, password(DIRECTOR)), R.id.card_view5);
        RecyclerView strip = home.findViewById(R.id.recyclerSubMenu);
        HomeTest.waitForItem(strip, 1, "Rainbows");
        strip.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        HomeTest.waitForItem(strip, 1, "Hugo Blanc");
        // Picks add up: one picked child gives the header and one row, a second gives three rows.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForRows(home, 2);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForRows(home, 3);
        // Without the trip the total is 50 + 320.50 = 370.50, and with nothing paid the balance
        // equals the total.
        assertEquals("Emma Roux|Paid|Unpaid|320.50|370.50", row(home, 1));
        assertEquals("Hugo Blanc|Unpaid|Unpaid|370.50|370.50", row(home, 2));
    }

    @Test
    public void settingRefusesAPaymentWithoutDueDate() throws Exception {
        DirectorHomeNew home = openSetting();
        waitForRows(home, 2);
        ((EditText) home.findViewById(R.id.etTitle)).setText("Trip");
        ((EditText) home.findViewById(R.id.etPrice)).setText("12.5");
        // Without a due date the add is refused and the payments table keeps its 2 rows.
        home.findViewById(R.id.btnAdd).performClick();
        assertEquals("Please enter the title, price and due date", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.rows("payments", null, null).size());
    }
}
