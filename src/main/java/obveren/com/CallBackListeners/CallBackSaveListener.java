/*
 * Callback that receives a subject and a professor string on save.
 */
package obveren.com.CallBackListeners;

public interface CallBackSaveListener {
    void onClickSave(String subject, String professor);
}
