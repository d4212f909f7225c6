package obveren.com.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The school server's payment calls (stand-in, see SchoolServer): the school's payments, adding
 * one, and each picked child's paid/unpaid status with balance and total.
 */
class PaymentCalls {
    static void register(final SchoolServer server) {
        server.calls.put("getPayments", (form, files) -> {
            JsonArray payments = new JsonArray();
            for (JsonObject row : server.rows("payments", "schoolID", form.get("schoolID"))) {
                payments.add(server.pick(row, "paymentID", "paymentTitle", "paymentPrice", "paymentDueDate", "createdDate"));
            }
            return SchoolServer.ok(payments);
        });
        server.calls.put("addPayment", (form, files) -> {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"schoolID", "userID", "paymentTitle", "paymentPrice", "paymentDueDate"}) {
                row.addProperty(key, form.get(key));
            }
            row.addProperty("createdDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            server.insert("payments", "paymentID", row);
            return SchoolServer.ok("Payment added");
        });
        // The picked children, else the children of the picked classes. A child owes a payment
        // until a stored due row says "paid".
        server.calls.put("getPaymentStatus", (form, files) -> {
            List<JsonObject> payments = server.rows("payments", "schoolID", form.get("schoolID"));
            List<JsonObject> children = new ArrayList<>();
            for (String id : server.children(form)) {
                children.add(server.find("students", "studentID", id));
            }
            JsonArray headings = new JsonArray();
            for (JsonObject payment : payments) {
                headings.add(server.pick(payment, "paymentID", "paymentTitle", "paymentPrice", "paymentDueDate"));
            }
            JsonArray info = new JsonArray();
            for (JsonObject child : children) {
                JsonObject row = server.pick(child, "studentID", "studentName", "studentPic");
                JsonArray statuses = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                BigDecimal balance = BigDecimal.ZERO;
                for (JsonObject payment : payments) {
                    JsonObject status = new JsonObject();
                    status.addProperty("paymentID", payment.get("paymentID").getAsString());
                    status.addProperty("paymentStatus", "unpaid");
                    for (JsonObject due : server.rows("paymentDues", "studentID", child.get("studentID").getAsString())) {
                        if (due.get("paymentID").equals(payment.get("paymentID"))) {
                            status = server.pick(due, "paymentDueID", "paymentID", "paymentStatus");
                        }
                    }
                    BigDecimal price = new BigDecimal(payment.get("paymentPrice").getAsString());
                    total = total.add(price);
                    if (!"paid".equals(status.get("paymentStatus").getAsString())) {
                        balance = balance.add(price);
                    }
                    statuses.add(status);
                }
                row.add("paymentStatusInfo", statuses);
                row.addProperty("balance", balance.toPlainString());
                row.addProperty("total", total.toPlainString());
                info.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("PaymentHeading", headings);
            data.add("childinfo", info);
            return SchoolServer.ok(data);
        });
    }
}
