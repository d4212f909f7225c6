/*
 * Callback that hands over the clicked subject.
 */
package obveren.com.CallBackListeners;

import obveren.com.Responses.SubjectResponse;

public interface CallBackSubjectItemListener {
    void onClickSubjectItem(SubjectResponse subject);
}
