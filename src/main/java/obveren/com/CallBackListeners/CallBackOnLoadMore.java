/*
 * Callback with no arguments, signalling that more items should be loaded.
 */
package obveren.com.CallBackListeners;

public interface CallBackOnLoadMore {
    void onLoadMore();
}
