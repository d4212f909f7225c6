package obveren.com.CallBackListeners;

public interface CallBackRefreshAdapter {
    /**
     * Hands over the position of the item just picked.
     */
    void onRefresh(int position);
}
