/*
 * Binds the views of a TeacherCreateChildPhotoShowFullImage screen to its fields and later
 * releases them. The constructor looks up each view by id in a source view and writes it into the
 * target's field. unbind clears those same fields, so it can succeed only once per binding.
 */
package obveren.com.director;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeacherCreateChildPhotoShowFullImage_ViewBinding implements Unbinder {
  private TeacherCreateChildPhotoShowFullImage target;

  /**
   * Uses the window's decor view as the root, so every looked-up id must be present somewhere in
   * the activity's content view.
   */
  public TeacherCreateChildPhotoShowFullImage_ViewBinding(TeacherCreateChildPhotoShowFullImage target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCreateChildPhotoShowFullImage_ViewBinding(TeacherCreateChildPhotoShowFullImage target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type. A layout that drops or retypes any of these ten ids therefore fails at
    // bind time rather than on first use.
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.mMainLayout, "field 'mMainLayout'", LinearLayout.class);
    target.mBottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLinearLayout, "field 'mBottomLinearLayout'", RelativeLayout.class);
    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
    target.mButtonSave = Utils.findRequiredViewAsType(source, R.id.mButtonSave, "field 'mButtonSave'", Button.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.mButtonCancel, "field 'mButtonCancel'", Button.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", ImageView.class);
    target.etImageName = Utils.findRequiredViewAsType(source, R.id.et_image_name, "field 'etImageName'", EditText.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.buttonRotateLeft = Utils.findRequiredViewAsType(source, R.id.button_rotate_left, "field 'buttonRotateLeft'", Button.class);
    target.buttonRotateRight = Utils.findRequiredViewAsType(source, R.id.button_rotate_right, "field 'buttonRotateRight'", Button.class);
  }

  @Override
  public void unbind() {
    TeacherCreateChildPhotoShowFullImage target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of nulling the
    // fields of an already released screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainLayout = null;
    target.mBottomLinearLayout = null;
    target.mTextViewTitle = null;
    target.mButtonSave = null;
    target.mButtonCancel = null;
    target.imgUser = null;
    target.etImageName = null;
    target.videoView = null;
    target.buttonRotateLeft = null;
    target.buttonRotateRight = null;
  }
}
