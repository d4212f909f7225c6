/*
 * Connects TeacherHomeNew's fields and click handlers to its layout. The constructor fills nine
 * view fields and attaches debounced click listeners. The select-all layout calls selectAll, and
 * both the logout text and the logout image call logOut. References to these three clickable views
 * are kept so that unbind can detach their listeners after clearing the target's fields.
 */
package obveren.com.director;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TeacherHomeNew_ViewBinding implements Unbinder {
  private TeacherHomeNew target;

  private View layoutSelectAllView;
  private View tvLogoutView;
  private View imgLogoutView;

  public TeacherHomeNew_ViewBinding(TeacherHomeNew target) {
    // Binds against the window's decor view, so the ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherHomeNew_ViewBinding(final TeacherHomeNew target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recyclerMenu, "field 'recyclerMenu'", RecyclerView.class);
    target.recyclerSubMenu = Utils.findRequiredViewAsType(source, R.id.recyclerSubMenu, "field 'recyclerSubMenu'", RecyclerView.class);
    target.layoutViewClass = Utils.findRequiredViewAsType(source, R.id.layoutViewClass, "field 'layoutViewClass'", LinearLayout.class);
    // Looked up once as a plain View so the same instance serves as both the layoutSelectAll field
    // and the click target. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutSelectAll, "field 'layoutSelectAll' and method 'selectAll'");
    target.layoutSelectAll = Utils.castView(view, R.id.layoutSelectAll, "field 'layoutSelectAll'", LinearLayout.class);
    layoutSelectAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap runs
    // selectAll only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    target.imgSetting = Utils.findRequiredViewAsType(source, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.layoutSubMenu = Utils.findRequiredViewAsType(source, R.id.layoutSubMenu, "field 'layoutSubMenu'", RelativeLayout.class);
    // tvLogout and imgLogout get no fields; only their listeners are bound, and both call logOut.
    view = Utils.findRequiredView(source, R.id.tvLogout, "method 'logOut'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLogout, "method 'logOut'");
    imgLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherHomeNew target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerMenu = null;
    target.recyclerSubMenu = null;
    target.layoutViewClass = null;
    target.layoutSelectAll = null;
    target.tvSetting = null;
    target.imgSetting = null;
    target.imgHome = null;
    target.layoutSubMenu = null;

    // Removing the listeners stops the kept views from calling into the released activity.
    layoutSelectAllView.setOnClickListener(null);
    layoutSelectAllView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
  }
}
