package obveren.com.Fragments;

import android.support.v4.app.Fragment;

public class MilestoneMenuFragmentNew extends Fragment {
}
