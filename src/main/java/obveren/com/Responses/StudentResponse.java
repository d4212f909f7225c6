/*
 * Gson reads the "studentInfo" array into studentList. The empty list the field starts with stays
 * when that key is missing.
 */
package obveren.com.Responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The children of one class.
 */
public class StudentResponse {
    @Expose
    @SerializedName("studentInfo")
    private List<StudentListResponse> studentList = new ArrayList<>();

    public List<StudentListResponse> getstudentList() {
        return studentList;
    }
}
