/*
 * Callback reporting a tapped student together with the full student list.
 */
package obveren.com.director;

import java.util.List;

import obveren.com.Responses.StudentListResponse;

public interface CallBackTeacherSubMenu {
    void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse);
}
