package obveren.com.CallBackListeners;

import obveren.com.Responses.ListResponse;

public interface CallBackMarkEvaluation {
    /**
     * Reports an evaluation mark as an int type plus its list item.
     */
    void onMarkEvaluation(int type, ListResponse item);
}
