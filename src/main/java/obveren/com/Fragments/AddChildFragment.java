/*
 * Builds a form of child rows inside layoutChildren and sends them in one multipart upload to the
 * class picked in the spinner. photos runs parallel to the rows, index for index. pickPosition
 * ties a photo pick, started from the activity and returned through onActivityResult, to its row.
 * The save button gathers names and dates, onClickAddChild builds and posts the parts, and a
 * success resets the form to one empty row.
 */
package obveren.com.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obveren.com.CallBackListeners.CallBackAddChild;
import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ClassListResponse;
import obveren.com.Responses.ClassResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.director.BaseActivity;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.ScreenCallback;
import obveren.com.helperclasses.Utils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Setting screen: one row a child (photo, name, date of birth), all sent to the picked class.
 */
public class AddChildFragment extends Fragment implements CallBackAddChild {
    Spinner spinnerClass;
    LinearLayout layoutChildren;
    List<ClassListResponse> classes = new ArrayList<>();
    /**
     * Null marks a row with no photo yet; onClickAddChild sends the place holder for it.
     */
    List<Uri> photos = new ArrayList<>();
    /**
     * Set before the chooser starts and read when the result arrives, because the result itself
     * does not say which row asked.
     */
    int pickPosition;
    File cameraFile;

    public AddChildFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_child, container, false);
        spinnerClass = view.findViewById(R.id.spinnerClass);
        layoutChildren = view.findViewById(R.id.layoutChildren);
        addRow();
        view.findViewById(R.id.btnAddMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRow();
            }
        });
        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String[]> children = new ArrayList<>();
                for (int i = 0; i < layoutChildren.getChildCount(); i++) {
                    View row = layoutChildren.getChildAt(i);
                    String name = ((EditText) row.findViewById(R.id.etName)).getText().toString().trim();
                    // One empty name, or no classes loaded yet, stops the whole save, and nothing
                    // is sent for the rows already read.
                    if (name.isEmpty() || classes.isEmpty()) {
                        Utils.showShortToastMessageOnActivity(getActivity(), getString(R.string.enter_child_name));
                        return;
                    }
                    children.add(new String[]{name, ((EditText) row.findViewById(R.id.etDob)).getText().toString().trim()});
                }
                onClickAddChild(children, photos);
            }
        });
        loadClasses(this, classes, spinnerClass);
        return view;
    }

    void addRow() {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.add_child_row, layoutChildren, false);
        // The row's index is the photo list size before the add, so row i uses photos[i]; this
        // holds because rows and photos are only ever cleared together.
        final int position = photos.size();
        photos.add(null);
        row.findViewById(R.id.imgChild).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPosition = position;
                // Without the permissions the tap does nothing. Each pick makes a new timestamped
                // cache file for the camera, so an earlier photo is not overwritten.
                if (((BaseActivity) getActivity()).isPermissionsAllowed()) {
                    // the device's images, or a new photo from the camera into cameraFile
                    cameraFile = new File(getActivity().getExternalCacheDir(), "child" + System.currentTimeMillis() + ".jpg");
                    Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                    Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.child_photo));
                    getActivity().startActivityForResult(chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera}), BaseActivity.GET_FILE);
                }
            }
        });
        layoutChildren.addView(row);
    }

    /**
     * The host forwards the picked image; without data it is the camera's photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BaseActivity.GET_FILE && resultCode == Activity.RESULT_OK) {
            // The gallery returns the picked image as data, while the camera writes to the
            // EXTRA_OUTPUT file instead, so missing data falls back to cameraFile.
            Uri uri = data != null && data.getData() != null ? data.getData() : Uri.fromFile(cameraFile);
            photos.set(pickPosition, uri);
            Utils.picasso(getActivity(), uri.toString(), layoutChildren.getChildAt(pickPosition).findViewById(R.id.imgChild));
        }
    }

    /**
     * Sends each child's name and date of birth with its photo, or the place holder without one.
     */
    @Override
    public void onClickAddChild(List<String[]> children, List<Uri> photos) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            Uri uri = photos.get(i);
            // A file URI gives its path directly; any other scheme, such as a gallery content URI,
            // is resolved through CreativeApp.getPath.
            File photo = uri == null ? CreativeApp.getInstance().getFile(R.drawable.place_holder)
                    : new File("file".equals(uri.getScheme()) ? uri.getPath() : CreativeApp.getInstance().getPath(uri, getActivity()));
            // Names and dates carry the row index, while every photo shares the studentPic key, so
            // order alone matches photos to children. Two children give studentName0, studentDOB0,
            // studentPic, studentName1, studentDOB1, studentPic.
            parts.add(MultipartBody.Part.createFormData("studentName" + i, children.get(i)[0]));
            parts.add(MultipartBody.Part.createFormData("studentDOB" + i, children.get(i)[1]));
            parts.add(MultipartBody.Part.createFormData("studentPic", photo.getName(), RequestBody.create(MediaType.parse("image/*"), photo)));
        }
        final BaseActivity activity = (BaseActivity) getActivity();
        // The class id comes from the spinner position, which lines up with classes because
        // loadClasses added both in the same order.
        RestClient.get().addStudents(BaseActivity.requestBody(CreativeApp.getInstance().AUTH_KEY),
                BaseActivity.requestBody(CreativeApp.getInstance().getSchoolId()),
                BaseActivity.requestBody(classes.get(spinnerClass.getSelectedItemPosition()).getClassID()), parts)
                .enqueue(new ScreenCallback<PostResponse>(activity) {
                    @Override
                    public void onBody(PostResponse body) {
                        Utils.showShortToastMessageOnActivity(activity, body.getMessage());
                        if (body.isSuccess()) {
                            layoutChildren.removeAllViews();
                            // Photos are cleared before addRow so the new row takes index 0 again.
                            AddChildFragment.this.photos.clear();
                            addRow();
                        }
                    }
                });
    }

    /**
     * Loads the school's classes into the spinners (MoveChildFragment's too).
     */
    static void loadClasses(Fragment fragment, final List<ClassListResponse> classes, final Spinner... spinners) {
        RestClient.get().getClasses(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID())
                .enqueue(new ScreenCallback<ClassResponse>((BaseActivity) fragment.getActivity()) {
                    @Override
                    public void onBody(ClassResponse body) {
                        List<String> titles = new ArrayList<>();
                        // Classes are appended to the given list rather than replacing its
                        // contents.
                        for (ClassListResponse classItem : body.getData().getClassList()) {
                            classes.add(classItem);
                            titles.add(classItem.getClassTitle());
                        }
                        for (Spinner spinner : spinners) {
                            // Every spinner gets its own adapter over the same titles, so a
                            // position means the same class in all of them.
                            spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, titles));
                        }
                    }
                });
    }
}
