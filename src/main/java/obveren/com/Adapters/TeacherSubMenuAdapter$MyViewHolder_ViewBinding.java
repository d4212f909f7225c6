/*
 * Fills the parent layout, name text, round image and check-mark image fields of a
 * TeacherSubMenuAdapter.MyViewHolder from its card view, and clears them on unbind. Each required
 * lookup fails with an error naming the field when the id is missing or the view has another type.
 */
package obveren.com.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import obveren.com.director.R;

public class TeacherSubMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeacherSubMenuAdapter.MyViewHolder target;

  @UiThread
  public TeacherSubMenuAdapter$MyViewHolder_ViewBinding(TeacherSubMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layoutParent, "field 'layoutParent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSubMenuAdapter.MyViewHolder target = this.target;
    // The stored holder is cleared before the fields, so a repeated unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutParent = null;
    target.tvName = null;
    target.img = null;
    target.imgCheck = null;
  }
}
