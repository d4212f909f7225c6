package obveren.com.CallBackListeners;

import android.net.Uri;

import java.util.List;

public interface CallBackAddChild {
    /**
     * Hands over a list of string arrays and a list of Uris together.
     */
    void onClickAddChild(List<String[]> list1, List<Uri> list2);
}
