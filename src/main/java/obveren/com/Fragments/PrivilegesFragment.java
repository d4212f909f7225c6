/*
 * Shows and saves the school's settings page. The school and director details are shown read-only,
 * followed by seven feature switches, three colour fields and a reminder time. Loading and saving
 * go through SettingFragment's send, and replies return through answer, which fills the page only
 * for a PrivilegesResponse. The arrays of view ids, the values read in answer and the arguments
 * passed in save are all matched by index, so their order must stay the same.
 */
package obveren.com.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.PrivilegesResponse;
import obveren.com.director.R;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.Utils;

/**
 * The school's and the director's details, and the school's feature switches, colours and
 * reminder time, saved together.
 */
public class PrivilegesFragment extends SettingFragment {
    /**
     * Index order is daily report, event, gallery, check-in, nursery, milestone, guardian info.
     * This order is repeated in answer and in the savePrivileges arguments.
     */
    static final int[] SWITCH_IDS = {R.id.switchDailyReport, R.id.switchEvent, R.id.switchGallery, R.id.switchCheckIn,
            R.id.switchNursery, R.id.switchMilestone, R.id.switchGuardianInfo};
    /**
     * Indexes 0 to 2 are the colours that save checks, and index 3 is the reminder time, which is
     * sent unchecked.
     */
    static final int[] TEXT_IDS = {R.id.etColor1, R.id.etColor2, R.id.etColor3, R.id.etReminderTime};
    ImageView imgLogo;
    TextView tvSchool;
    TextView tvDirector;
    CompoundButton[] switches = new CompoundButton[SWITCH_IDS.length];
    EditText[] texts = new EditText[TEXT_IDS.length];

    public PrivilegesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privileges, container, false);
        imgLogo = view.findViewById(R.id.imgLogo);
        tvSchool = view.findViewById(R.id.tvSchool);
        tvDirector = view.findViewById(R.id.tvDirector);
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            switches[i] = view.findViewById(SWITCH_IDS[i]);
        }
        for (int i = 0; i < TEXT_IDS.length; i++) {
            texts[i] = view.findViewById(TEXT_IDS[i]);
        }
        view.findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        load();
        return view;
    }

    @Override
    void load() {
        send(RestClient.get().getPrivileges(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                CreativeApp.getInstance().getUserID()));
    }

    @Override
    void answer(Object body) {
        if (!(body instanceof PrivilegesResponse)) {
            // Any reply body that is not a PrivilegesResponse is left to SettingFragment's
            // handling.
            super.answer(body);
            return;
        }
        PrivilegesResponse data = ((PrivilegesResponse) body).getData();
        PrivilegesResponse school = data.getSchoolInfo();
        PrivilegesResponse director = data.getDirectorInfo();
        Utils.picasso(getActivity(), school.getSchoolLogo(), imgLogo);
        // Each school detail goes on its own line, with the two contact numbers joined by " / " on
        // the last line.
        tvSchool.setText(school.getSchoolName() + "\n" + school.getSchoolWebSite() + "\n" + school.getSchoolMailID()
                + "\n" + school.getContactOne() + " / " + school.getContactTwo());
        tvDirector.setText(director.getDirectorName() + "\n" + director.getDirectorMailId() + "\n" + director.getDirectorNote());
        // Each flag lands on the switch at the same index of SWITCH_IDS.
        boolean[] values = {data.isDailyReportEnable(), data.isEventEnable(), data.isGalleryEnable(), data.isCheckInEnable(),
                data.isNurseryEnable(), data.isMilestoneEnable(), data.isShowGuardianInfo()};
        for (int i = 0; i < values.length; i++) {
            switches[i].setChecked(values[i]);
        }
        String[] strings = {data.getColorPosition1(), data.getColorPosition2(), data.getColorPosition3(), data.getReminderTime()};
        for (int i = 0; i < strings.length; i++) {
            texts[i].setText(strings[i]);
        }
    }

    /**
     * The colours must be colours the screens can paint (#RRGGBB).
     */
    void save() {
        // Values are trimmed, so surrounding spaces neither fail the colour check nor get saved.
        String[] values = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            values[i] = texts[i].getText().toString().trim();
        }
        try {
            // Used only as a check, with the result discarded. For example "#1A2B3C" parses, an
            // unknown colour throws IllegalArgumentException, and an empty field throws
            // StringIndexOutOfBoundsException. Either exception stops the save with a prompt.
            Color.parseColor(values[0]);
            Color.parseColor(values[1]);
            Color.parseColor(values[2]);
        } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
            toast(getString(R.string.setting_enter_colours));
            return;
        }
        // All seven switch states and all four text values are sent together in one request.
        send(RestClient.get().savePrivileges(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getSchoolId(),
                switches[0].isChecked(), switches[1].isChecked(), switches[2].isChecked(), switches[3].isChecked(),
                switches[4].isChecked(), switches[5].isChecked(), switches[6].isChecked(),
                values[0], values[1], values[2], values[3]));
    }
}
