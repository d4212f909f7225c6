package obveren.com.CallBackListeners;

import android.net.Uri;

import java.util.List;

public interface CallBackAddChild {
    /**
     * Hands over each new child's name and date of birth, and each child's photo.
     */
    void onClickAddChild(List<String[]> children, List<Uri> photos);
}
