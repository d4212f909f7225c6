/*
 * Callback that hands over the clicked setting item's position.
 */
package obveren.com.CallBackListeners;

public interface CallBackSettingItemListener {
    void onClickSettingItem(int position);
}
