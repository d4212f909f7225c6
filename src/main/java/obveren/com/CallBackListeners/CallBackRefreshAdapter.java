package obveren.com.CallBackListeners;

public interface CallBackRefreshAdapter {
    /**
     * Asks the implementer to refresh the adapter row at this position.
     */
    void onRefresh(int position);
}
