/*
 * Generated ButterKnife binder for the DirectorHomeNew screen: the constructor finds each required
 * view under a root view, assigns six of them to the activity's fields, and attaches click
 * listeners that forward to the activity's methods. It also keeps private references to the seven
 * clicked views, so that unbind() can later clear the activity's fields and detach those
 * listeners. Construction must come before unbind(), and unbind() may run only once.
 */
package obveren.com.director;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DirectorHomeNew_ViewBinding implements Unbinder {
  private DirectorHomeNew target;

  /**
   * Clicked views are held here, not only on the target, so unbind() can reach them even when the
   * target has no field for them, as with imgSetting or imgLogout.
   */
  private View layoutViewClassView;

  private View layoutSelectAllView;

  private View imgSettingView;

  private View tvSettingView;

  private View tvLogoutView;

  private View imgLogoutView;

  private View imgHomeView;

  @UiThread
  public DirectorHomeNew_ViewBinding(DirectorHomeNew target) {
    // With no root given, the activity's window decor view is used, so every id below is looked up
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectorHomeNew_ViewBinding(final DirectorHomeNew target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is absent or the view has the wrong type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.recyclerMenu = Utils.findRequiredViewAsType(source, R.id.recyclerMenu, "field 'recyclerMenu'", RecyclerView.class);
    target.recyclerSubMenu = Utils.findRequiredViewAsType(source, R.id.recyclerSubMenu, "field 'recyclerSubMenu'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView then checks that the found
    // view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutViewClass, "field 'layoutViewClass' and method 'viewClasses'");
    target.layoutViewClass = Utils.castView(view, R.id.layoutViewClass, "field 'layoutViewClass'", LinearLayout.class);
    layoutViewClassView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread runs its
    // next pass, so a double tap calls viewClasses() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClasses();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSelectAll, "field 'layoutSelectAll' and method 'selectAll'");
    target.layoutSelectAll = Utils.castView(view, R.id.layoutSelectAll, "field 'layoutSelectAll'", LinearLayout.class);
    layoutSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    target.layoutSubMenu = Utils.findRequiredViewAsType(source, R.id.layoutSubMenu, "field 'layoutSubMenu'", RelativeLayout.class);
    // imgSetting and tvSetting both route to openSettings(); neither is stored on the activity,
    // only in this binder.
    view = Utils.findRequiredView(source, R.id.imgSetting, "method 'openSettings'");
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'openSettings'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSettings();
      }
    });
    // The logout text and the logout image are two separate targets that both call logOut().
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
    view = Utils.findRequiredView(source, R.id.imgHome, "method 'openHome'");
    imgHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectorHomeNew target = this.target;
    // Clearing target first makes a second unbind() fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.recyclerMenu = null;
    target.recyclerSubMenu = null;
    target.layoutViewClass = null;
    target.layoutSelectAll = null;
    target.layoutSubMenu = null;

    // Each listener holds the activity through target, so detaching them stops the views from
    // keeping the activity reachable after unbind.
    layoutViewClassView.setOnClickListener(null);
    layoutViewClassView = null;
    layoutSelectAllView.setOnClickListener(null);
    layoutSelectAllView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    imgLogoutView.setOnClickListener(null);
    imgLogoutView = null;
    imgHomeView.setOnClickListener(null);
    imgHomeView = null;
  }
}
