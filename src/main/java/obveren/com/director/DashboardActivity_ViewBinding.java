/*
 * Binds a DashboardActivity's view fields to views found under a root view, and wires ten card
 * views to the activity's action methods. The constructor looks up each id under `source` and
 * assigns it into the activity as an ImageView, Button or TextView. The quoted string with each
 * lookup names the field or method in the error raised when that view is missing. The card views
 * are also kept in this object's own fields, so that unbind can remove their click listeners
 * later. unbind may run once; a second call throws, because `target` has already been cleared.
 */
package obveren.com.director;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DashboardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null and uses that null as the sign that the
   * bindings are already gone.
   */
  private DashboardActivity target;

  /**
   * Each cardViewNView is held only so unbind can detach the click listener set on it in the
   * constructor.
   */
  private View cardView1View;

  private View cardView2View;

  private View cardView3View;

  private View cardView4View;

  private View cardView5View;

  private View cardView6View;

  private View cardView7View;

  private View cardView8View;

  private View cardView9View;

  private View cardView10View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs, or the required lookups fail and throw.
   */
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if any id is absent under `source`, construction stops with an
   * exception and the remaining fields stay unassigned.
   */
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each card in turn; the lasting reference goes into the matching
    // cardViewNView field.
    View view;
    // img2 is bound after img7; each lookup is independent, so the order changes nothing.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img_6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img_7, "field 'img7'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img_8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img_9, "field 'img9'", ImageView.class);
    target.btnCount1 = Utils.findRequiredViewAsType(source, R.id.btnCount1, "field 'btnCount1'", Button.class);
    target.btnCount2 = Utils.findRequiredViewAsType(source, R.id.btnCount2, "field 'btnCount2'", Button.class);
    target.btnCount3 = Utils.findRequiredViewAsType(source, R.id.btnCount3, "field 'btnCount3'", Button.class);
    target.btnCount4 = Utils.findRequiredViewAsType(source, R.id.btnCount4, "field 'btnCount4'", Button.class);
    target.btnCount5 = Utils.findRequiredViewAsType(source, R.id.btnCount5, "field 'btnCount5'", Button.class);
    target.btnCount6 = Utils.findRequiredViewAsType(source, R.id.btnCount6, "field 'btnCount6'", Button.class);
    target.btnCount7 = Utils.findRequiredViewAsType(source, R.id.btnCount7, "field 'btnCount7'", Button.class);
    target.btnCount8 = Utils.findRequiredViewAsType(source, R.id.btnCount8, "field 'btnCount8'", Button.class);
    target.btnCount9 = Utils.findRequiredViewAsType(source, R.id.btnCount9, "field 'btnCount9'", Button.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName_1, "field 'txtName1'", TextView.class);
    target.txtName2 = Utils.findRequiredViewAsType(source, R.id.txtName_2, "field 'txtName2'", TextView.class);
    target.txtName3 = Utils.findRequiredViewAsType(source, R.id.txtName_3, "field 'txtName3'", TextView.class);
    target.txtName4 = Utils.findRequiredViewAsType(source, R.id.txtName_4, "field 'txtName4'", TextView.class);
    target.txtName5 = Utils.findRequiredViewAsType(source, R.id.txtName_5, "field 'txtName5'", TextView.class);
    target.txtName6 = Utils.findRequiredViewAsType(source, R.id.txtName_6, "field 'txtName6'", TextView.class);
    target.txtName7 = Utils.findRequiredViewAsType(source, R.id.txtName_7, "field 'txtName7'", TextView.class);
    target.txtName8 = Utils.findRequiredViewAsType(source, R.id.txtName_8, "field 'txtName8'", TextView.class);
    target.txtName9 = Utils.findRequiredViewAsType(source, R.id.txtName_9, "field 'txtName9'", TextView.class);
    // tvHeader is the last plain field bound; the lookups that follow bind click handlers rather
    // than fields.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap on a card calls its method once.
    view = Utils.findRequiredView(source, R.id.card_view1, "method 'checkIn'");
    cardView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkIn();
      }
    });
    // Card 2 calls dailyReport, wired the same way as card 1.
    view = Utils.findRequiredView(source, R.id.card_view2, "method 'dailyReport'");
    cardView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyReport();
      }
    });
    // Card 3 calls profile.
    view = Utils.findRequiredView(source, R.id.card_view3, "method 'profile'");
    cardView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    // Card 4 calls addEvent.
    view = Utils.findRequiredView(source, R.id.card_view4, "method 'addEvent'");
    cardView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEvent();
      }
    });
    // Card 5 calls payment.
    view = Utils.findRequiredView(source, R.id.card_view5, "method 'payment'");
    cardView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payment();
      }
    });
    // Card 6 calls gallery.
    view = Utils.findRequiredView(source, R.id.card_view6, "method 'gallery'");
    cardView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gallery();
      }
    });
    // Card 7 calls milestones.
    view = Utils.findRequiredView(source, R.id.card_view7, "method 'milestones'");
    cardView7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.milestones();
      }
    });
    // Card 8 calls setting.
    view = Utils.findRequiredView(source, R.id.card_view8, "method 'setting'");
    cardView8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    // Card 9 calls nursery.
    view = Utils.findRequiredView(source, R.id.card_view9, "method 'nursery'");
    cardView9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nursery();
      }
    });
    // Card 10 calls logOut; the numbering of cards is not tied to any position index in the
    // activity.
    view = Utils.findRequiredView(source, R.id.card_view10, "method 'logOut'");
    cardView10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared first, so the view fields can still be nulled
    // through the local while any later unbind call sees null and throws.
    DashboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null, so it must not touch
    // them once unbind has run.
    target.img1 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img2 = null;
    target.img8 = null;
    target.img9 = null;
    target.btnCount1 = null;
    target.btnCount2 = null;
    target.btnCount3 = null;
    target.btnCount4 = null;
    target.btnCount5 = null;
    target.btnCount6 = null;
    target.btnCount7 = null;
    target.btnCount8 = null;
    target.btnCount9 = null;
    target.txtName1 = null;
    target.txtName2 = null;
    target.txtName3 = null;
    target.txtName4 = null;
    target.txtName5 = null;
    target.txtName6 = null;
    target.txtName7 = null;
    target.txtName8 = null;
    target.txtName9 = null;
    target.tvHeader = null;

    // Removing each listener also drops the anonymous listener's reference to the activity, so the
    // card views no longer hold the activity after unbind.
    cardView1View.setOnClickListener(null);
    cardView1View = null;
    cardView2View.setOnClickListener(null);
    cardView2View = null;
    cardView3View.setOnClickListener(null);
    cardView3View = null;
    cardView4View.setOnClickListener(null);
    cardView4View = null;
    cardView5View.setOnClickListener(null);
    cardView5View = null;
    cardView6View.setOnClickListener(null);
    cardView6View = null;
    cardView7View.setOnClickListener(null);
    cardView7View = null;
    cardView8View.setOnClickListener(null);
    cardView8View = null;
    cardView9View.setOnClickListener(null);
    cardView9View = null;
    cardView10View.setOnClickListener(null);
    cardView10View = null;
  }
}
