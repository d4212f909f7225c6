package obveren.com.CallBackListeners;

import obveren.com.Responses.ListResponse;

public interface CallBackMarkEvaluation {
    /**
     * Asks to mark evaluation number type (1 to 3) of the item.
     */
    void onMarkEvaluation(int type, ListResponse item);
}
