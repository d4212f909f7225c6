/*
 * Fills the four view fields of a TeacherCheckInAdapter.MyViewHolder from its card view and
 * empties them again on unbind. The constructor looks up each view by id and casts it to the
 * field's type. unbind drops the stored holder before clearing the fields, so a second call finds
 * null and throws.
 */
package obveren.com.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import obveren.com.director.R;

public class TeacherCheckInAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeacherCheckInAdapter.MyViewHolder target;

  @UiThread
  public TeacherCheckInAdapter$MyViewHolder_ViewBinding(TeacherCheckInAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgChild = Utils.findRequiredViewAsType(source, R.id.imgChild, "field 'imgChild'", ImageView.class);
    target.toggleam = Utils.findRequiredViewAsType(source, R.id.toggleam, "field 'toggleam'", ToggleButton.class);
    target.togglepm = Utils.findRequiredViewAsType(source, R.id.togglepm, "field 'togglepm'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCheckInAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgChild = null;
    target.toggleam = null;
    target.togglepm = null;
  }
}
