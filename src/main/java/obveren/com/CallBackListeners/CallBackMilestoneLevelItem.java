/*
 * Callback that hands over two milestones when a level is clicked.
 */
package obveren.com.CallBackListeners;

import obveren.com.Responses.MilestoneResponse;

public interface CallBackMilestoneLevelItem {
    void onClickLevel(MilestoneResponse subject, MilestoneResponse milestone);
}
