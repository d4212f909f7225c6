/*
 * Shows the photos of the class or children picked in the host's sub-menu in a three-column grid
 * with date headings, and uploads new photos for the same picks. Picks arrive through the sub-menu
 * callbacks, which rewrite classIds and studentIds and reload through getGallery. A photo comes
 * either from a camera capture into cameraFile or from a picked image. Both are launched on the
 * host activity, so their results reach onActivityResult only when the host forwards them.
 * addPhoto shrinks the file, sends it as a multipart upload with the comma-joined picks, and
 * reloads the gallery.
 */
package obveren.com.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obveren.com.Adapters.GalleryAdapter;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.DetailResponse;
import obveren.com.Responses.GalleryResponse;
import obveren.com.Responses.StudentListResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.CallBackSubMenu;
import obveren.com.director.CallBackTeacherSubMenu;
import obveren.com.director.DirectorHomeNew;
import obveren.com.director.R;
import obveren.com.director.TeacherCreateChildPhotoShowFullImage;
import obveren.com.director.TeacherHomeNew;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The photos of the picked class or children by date, for the director and the teacher. A photo is
 * added from the camera or the device's images; a tap opens it in the viewer, and the viewer's
 * result (forwarded by the host) reloads the list.
 */
public class GalleryFragment extends Fragment implements CallBackSubMenu, CallBackTeacherSubMenu {
    /**
     * Request code for the camera capture, told apart from BaseActivity.GET_FILE in
     * onActivityResult.
     */
    static final int CAMERA = 14;
    RecyclerView recyclerGallery;
    TextView tvEmpty;
    /**
     * Filled from a class only when that class has no children listed; otherwise the children's
     * IDs go into studentIds.
     */
    List<String> classIds = new ArrayList<>();
    List<String> studentIds = new ArrayList<>();
    /**
     * Target file of the current capture, kept until the result arrives. The camera intent only
     * writes the file, and the result is matched by request code alone.
     */
    File cameraFile;

    public GalleryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        recyclerGallery = view.findViewById(R.id.recyclerGallery);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // A date heading takes the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headings span all 3 columns and photos span 1, so a date with 4 photos takes one
                // heading row plus rows of 3 photos and 1 photo.
                return recyclerGallery.getAdapter().getItemViewType(position) == BaseActivity.VIEW_HEADER ? 3 : 1;
            }
        });
        recyclerGallery.setLayoutManager(layoutManager);
        if (getActivity() instanceof DirectorHomeNew) {
            ((DirectorHomeNew) getActivity()).updateSubMenuListener(this);
        } else if (getActivity() instanceof TeacherHomeNew) {
            ((TeacherHomeNew) getActivity()).updateSubMenuListener(this);
        }
        view.findViewById(R.id.btnCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAdd()) {
                    // A millisecond-timestamp name gives each capture a new file in the app's
                    // external pictures folder.
                    cameraFile = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                    // Started on the activity rather than on the fragment, so the result goes to
                    // the host first.
                    getActivity().startActivityForResult(intent, CAMERA);
                }
            }
        });
        view.findViewById(R.id.btnImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAdd()) {
                    // The returned data URI is turned into a file path in onActivityResult.
                    getActivity().startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), BaseActivity.GET_FILE);
                }
            }
        });
        return view;
    }

    /**
     * A photo is added for picked children or classes, once the camera and storage are allowed.
     */
    boolean canAdd() {
        // Checked before permissions, so with nothing picked the user sees the pick prompt and no
        // permission check runs.
        if (classIds.isEmpty() && studentIds.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.gallery_pick), Toast.LENGTH_SHORT).show();
            return false;
        }
        return ((BaseActivity) getActivity()).isPermissionsAllowed();
    }

    void getGallery() {
        RestClient.get().getGallery(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID(), classIds, studentIds)
                .enqueue(new ScreenCallback<DetailResponse>((BaseActivity) getActivity()) {
            @Override
            public void onBody(DetailResponse body) {
                // Each load sets a new adapter, and the empty view shows only when the server
                // returns no entries.
                recyclerGallery.setAdapter(new GalleryAdapter(getActivity(), body.getDataList()));
                tvEmpty.setVisibility(body.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shrinks the photo (in place) and uploads it for the picked children or classes.
     */
    void addPhoto(String path) {
        // A null path (an image URI that resolves to no file) and a failed shrink both end in the
        // same failure toast, with no upload.
        File file = path != null ? CreativeApp.getInstance().reduceImageSize(new File(path)) : null;
        if (file == null) {
            Toast.makeText(getActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        // The picks are comma-joined, so class IDs 4 and 7 are sent as 4,7. The gallery reloads
        // after the response without checking its content.
        RestClient.get().addGalleryPhoto(BaseActivity.requestBody(CreativeApp.getInstance().AUTH_KEY),
                BaseActivity.requestBody(CreativeApp.getInstance().getSchoolId()),
                BaseActivity.requestBody(CreativeApp.getInstance().getUserID()),
                BaseActivity.requestBody(TextUtils.join(",", classIds)),
                BaseActivity.requestBody(TextUtils.join(",", studentIds)), image).enqueue(new ScreenCallback<GalleryResponse>((BaseActivity) getActivity()) {
            @Override
            public void onBody(GalleryResponse body) {
                getGallery();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code alone: the full-image viewer returns its REQUEST_CODE as the
        // result, and any such result reloads the list.
        if (resultCode == TeacherCreateChildPhotoShowFullImage.REQUEST_CODE) {
            getGallery();
        } else if (resultCode == Activity.RESULT_OK && requestCode == CAMERA) {
            // cameraFile still holds the path that was set when the capture started.
            addPhoto(cameraFile.getPath());
        } else if (resultCode == Activity.RESULT_OK && requestCode == BaseActivity.GET_FILE) {
            addPhoto(CreativeApp.getInstance().getPath(data.getData(), getActivity()));
        }
    }

    @Override
    public void onClickClassItem(List<ClassListResponse> classData, List<StudentListResponse> studentList, StudentListResponse studentListResponse) {
        classIds.clear();
        studentIds.clear();
        // A class with listed children is queried by those children only; an empty class is
        // queried by its class ID.
        if (studentList.isEmpty()) {
            for (ClassListResponse classItem : classData) {
                classIds.add(classItem.getClassID());
            }
        }
        pickStudents(studentList);
    }

    @Override
    public void onClickStudentItem(List<StudentListResponse> allStudentList, StudentListResponse studentListResponse) {
        // A child pick drops any class IDs, so the gallery shows only those children's photos.
        classIds.clear();
        studentIds.clear();
        pickStudents(allStudentList);
    }

    void pickStudents(List<StudentListResponse> students) {
        for (StudentListResponse student : students) {
            studentIds.add(student.getStudentID());
        }
        getGallery();
    }

    @Override
    public void onClickSelectAll() {
    }

    @Override
    public void onClassLongPress(String classId) {
    }

    @Override
    public void onClickViewClass() {
    }
}
