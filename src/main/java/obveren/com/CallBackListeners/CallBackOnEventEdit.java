/*
 * Callback that asks the implementer to edit the given event.
 */
package obveren.com.CallBackListeners;

import obveren.com.Responses.EventResponse;

public interface CallBackOnEventEdit {
    void onClickEdit(EventResponse item);
}
