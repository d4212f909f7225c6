/*
 * Application-wide holder for the current user's and school's session values, feature toggles and
 * theme colours, plus image helpers that work on files. onCreate stores the instance in a static
 * field, so getInstance() gives other code this shared state, and it returns null before onCreate
 * has run. The values live in plain fields: they are neither persisted nor synchronized, and they
 * hold whatever the last setter call left. reduceImageSize rewrites a file smaller, getPath
 * resolves a content Uri to a file path through the MediaStore DATA column, and getFile writes a
 * resource out to external storage.
 */
package obveren.com.Models;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CreativeApp extends MultiDexApplication {
    /**
     * Assigned in onCreate and by setInstance, and whichever runs last wins.
     */
    private static CreativeApp instance;
    String userId;
    String schoolId;

    String schoolName;
    String schoolLang;
    String schoolLogo;
    String reminderTime;
    String userType;
    String userName;
    String userIcon;
    /**
     * The feature toggles stay false until their setters run.
     */
    boolean isCheckInEnable, isGalleryEnable, isEventEnable, isDailyReportEnable;

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getSchoolLang() {
        return schoolLang;
    }

    public void setSchoolLang(String schoolLang) {
        this.schoolLang = schoolLang;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public static CreativeApp getInstance() {
        return instance;
    }

    public boolean isCheckInEnable() {
        return isCheckInEnable;
    }

    public void setCheckInEnable(boolean checkInEnable) {
        isCheckInEnable = checkInEnable;
    }

    public boolean isGalleryEnable() {
        return isGalleryEnable;
    }

    public void setGalleryEnable(boolean galleryEnable) {
        isGalleryEnable = galleryEnable;
    }

    public boolean isEventEnable() {
        return isEventEnable;
    }

    public void setEventEnable(boolean eventEnable) {
        isEventEnable = eventEnable;
    }

    public boolean isDailyReportEnable() {
        return isDailyReportEnable;
    }

    public void setDailyReportEnable(boolean dailyReportEnable) {
        isDailyReportEnable = dailyReportEnable;
    }

    public static void setInstance(CreativeApp instance) {
        CreativeApp.instance = instance;
    }

    /** Not getUserId(): an Application already has a hidden int getUserId(). */
    public String getUserID() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getColor1() {
        return color1;
    }

    public void setColor1(String color1) {
        // A null argument is ignored, so the default colour below stays in place.
        if (color1 != null)
            this.color1 = color1;
    }

    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        if (color2 != null)
            this.color2 = color2;
    }

    public String getColor3() {
        return color3;
    }

    public void setColor3(String color3) {
        if (color3 != null)
            this.color3 = color3;
    }

    public String AUTH_KEY = "YOUR_AUTH_KEY";
    public String SERVER_ERROR = "Server Error";
    /**
     * These are the default theme colours as hex strings. setColor1 to setColor3 replace them only
     * with non-null values.
     */
    public String color1 = "#F2C238";
    public String color2 = "#9E9E9E";
    public String color3 = "#E99439";

    @Override
    public void onCreate() {
        super.onCreate();
        // A builder with nothing added yields a VM policy with no checks or penalties, and setting
        // it replaces any VM policy already in force.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The instance is published after super.onCreate, so getInstance becomes non-null only
        // once the application is created.
        instance = this;
    }


    /**
     * Shrinks the image in place. It decodes at a power-of-two sample size and overwrites the same
     * file as JPEG at quality 75. Returns the same File, or null if any step throws, or if the
     * file does not decode to a bitmap, in which case the file is left as it was.
     */
    public File reduceImageSize(File file) {
        try {
            // This first pass reads only the dimensions: with inJustDecodeBounds set, no bitmap is
            // allocated, and only outWidth and outHeight are used afterwards.
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            boundsOptions.inSampleSize = 6;
            boundsOptions.inPurgeable = true;
            boundsOptions.inScaled = true;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, boundsOptions);
            inputStream.close();
            final int REQUIRED_SIZE = 150;
            // keep doubling the sample size while both halved sides stay at or above REQUIRED_SIZE
            int scale = 1;
            // For a 1200x900 image, scale 1 gives 600x450, so scale becomes 2. That gives 300x225,
            // so it becomes 4. Then 150x112 fails the height test, so 4 is used and the image
            // decodes at about 300x225. Any image under 300 on either side keeps scale 1.
            while (boundsOptions.outWidth / scale / 2 >= REQUIRED_SIZE &&
                    boundsOptions.outHeight / scale / 2 >= REQUIRED_SIZE)
                scale *= 2;

            BitmapFactory.Options scaledOptions = new BitmapFactory.Options();
            scaledOptions.inSampleSize = scale;
            // A fresh stream is opened because the bounds pass consumed the first one.
            inputStream = new FileInputStream(file);

            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, scaledOptions);
            inputStream.close();
            if (selectedBitmap == null) {
                return null;
            }

            // createNewFile does nothing if the file exists. The FileOutputStream then truncates
            // it, so the original bytes are gone from here on.
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);

            // The output is always JPEG whatever the source format was, so a .png file keeps its
            // name but holds JPEG data.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream);
            outputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    Uri uriDefaultImage = null;

    /**
     * Returns the DATA column of the first row the provider gives for uri, or null when the query
     * returns no cursor or no row. Throws IllegalArgumentException if the provider has no DATA
     * column.
     */
    public String getPath(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // moveToFirst is false for an empty result, which gives null. The cursor is closed before
        // returning in both cases.
        String path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return path;
    }

    /**
     * Decodes the resource id and writes it as a PNG at quality 100 to placeholder.png in the
     * external storage root, replacing any earlier copy. Returns that file, or null if no file is
     * there afterwards.
     */
    public File getFile(int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        File storageDir = Environment.getExternalStorageDirectory();

        File imageFile = new File(storageDir, "placeholder.png");
        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();

        } catch (
                FileNotFoundException e) {
            // Write errors are only printed, and control still reaches the existence check, so a
            // placeholder.png left by an earlier call is returned.
            e.printStackTrace();
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        String placeholderPath = storageDir.getAbsolutePath() + "/placeholder.png";
        Log.i("hiya", "Your IMAGE ABSOLUTE PATH:-" + placeholderPath);
        File placeholderFile = new File(placeholderPath);
        if (!placeholderFile.exists()) {
            Log.e("file", "no image file at location :" + placeholderPath);
            return null;
        }
        return placeholderFile;
    }
}
