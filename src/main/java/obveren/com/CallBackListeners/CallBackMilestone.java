/*
 * Callback for add actions on subjects and two milestone levels; onClickAddLevel2 also carries an
 * edit flag.
 */
package obveren.com.CallBackListeners;

import obveren.com.Responses.MilestoneResponse;
import obveren.com.Responses.SubjectResponse;

public interface CallBackMilestone {
    void onClickAddSubject(SubjectResponse subject, MilestoneResponse level1, MilestoneResponse level2);

    void onClickAddLevel1(SubjectResponse subject);

    void onClickAddLevel2(SubjectResponse subject, MilestoneResponse level1, boolean edit);
}
