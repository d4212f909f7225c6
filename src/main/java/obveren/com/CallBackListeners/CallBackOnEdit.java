package obveren.com.CallBackListeners;

import java.util.List;

import obveren.com.Responses.DailyReportResponse;

public interface CallBackOnEdit {
    /**
     * Edit request for a daily report, with the ids of its children and of their classes.
     */
    void onClickEdit(DailyReportResponse item, List<String> studentIds, List<String> classIds);
}
