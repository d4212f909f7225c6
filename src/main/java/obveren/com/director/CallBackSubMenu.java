/*
 * Callback for a sub-menu's class selection, select-all, long-press on a class by id and
 * view-class actions.
 */
package obveren.com.director;

import java.util.List;

import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.StudentListResponse;

public interface CallBackSubMenu {
    void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse);

    void onClickSelectAll();

    void onClassLongPress(String classId);

    void onClickViewClass();
}
