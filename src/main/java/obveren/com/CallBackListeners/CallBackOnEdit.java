package obveren.com.CallBackListeners;

import java.util.List;

import obveren.com.Responses.DailyReportResponse;

public interface CallBackOnEdit {
    /**
     * Edit request for a daily report, with two accompanying string lists.
     */
    void onClickEdit(DailyReportResponse item, List<String> items, List<String> items1);
}
