/*
 * Hands a list of students to the implementer on a kids-item click.
 */
package obveren.com.CallBackListeners;

import java.util.List;

import obveren.com.Responses.StudentListResponse;

public interface CallBackKidsItemListener {
    void onClickKidsItem(List<StudentListResponse> list);
}
