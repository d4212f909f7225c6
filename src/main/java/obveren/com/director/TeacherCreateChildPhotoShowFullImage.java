/*
 * Full-screen editor for one gallery item passed in the launching intent: an mp4 path plays in a
 * VideoView with media controls, and any other path loads as an image that can be rotated in
 * 90-degree steps. The item's label fills both the title and an editable name field. Save posts
 * the name and the accumulated rotation to the server, invalidates Picasso's cache for that path,
 * and finishes with a result code. The rotate state is shared between the two rotate handlers and
 * the save request.
 */
package obveren.com.director;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import obveren.com.Models.CreativeApp;
import obveren.com.Responses.ListResponse;
import obveren.com.Responses.PostResponse;
import obveren.com.helperclasses.FontManager;
import obveren.com.helperclasses.RestClient;
import obveren.com.helperclasses.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherCreateChildPhotoShowFullImage extends BaseActivity {

    public static final String IMAGE_DATA = "image_data";
    public static final String IMAGE_URI = "uri";
    /**
     * Sent back through setResult as the result code itself, so callers see 707 in
     * onActivityResult when an edit is saved.
     */
    public static final int REQUEST_CODE = 707;
    @BindView(R.id.imgUser)
    ImageView imgUser;
    @BindView(R.id.mButtonCancel)
    Button mButtonCancel;
    @BindView(R.id.mButtonSave)
    Button mButtonSave;
    @BindView(R.id.mMainLayout)
    LinearLayout mMainLayout;
    @BindView(R.id.mBottomLinearLayout)
    RelativeLayout mBottomLinearLayout;
    @BindView(R.id.mTextViewTitle)
    TextView mTextViewTitle;
    @BindView(R.id.et_image_name)
    EditText etImageName;
    @BindView(R.id.button_rotate_left)
    Button buttonRotateLeft;
    @BindView(R.id.button_rotate_right)
    Button buttonRotateRight;

    ListResponse item;
    /**
     * Running total in degrees, in steps of 90 and never wrapped. For example, three right clicks
     * give 270 and a further left click gives 180. The same number is used for the view rotation
     * and sent to the server.
     */
    private int rotate = 0;
    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_create_child_show_full_image);
        ButterKnife.bind(this);
        // The item is dereferenced below without a null check, so the launching intent must carry
        // a ListResponse under IMAGE_DATA.
        item = getIntent().getParcelableExtra(IMAGE_DATA);

        mButtonCancel.setText(R.string.icon_ionicon_var_close_circled);
        mButtonCancel.setTypeface(FontManager.getTypeFaceFromFontName(getApplicationContext(), FontManager.IONICONFONT));
        mButtonCancel.setTextColor(ContextCompat.getColor(this, R.color.applicationWhiteColor));
        mButtonCancel.setTextSize(35);

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mButtonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isInterNetConnected(getApplicationContext())) {
                    // Connectivity is checked before the name; a name that is blank after trimming
                    // gets an inline error instead of a request, while a valid name is sent
                    // untrimmed.
                    if (etImageName.getText().toString().trim().length() > 0) {
                        editGalleryPhoto();
                    } else {
                        etImageName.setFocusableInTouchMode(true);
                        etImageName.setError(getString(R.string.errorImageName));
                    }
                } else
                    Utils.showShortToastMessageOnActivity(TeacherCreateChildPhotoShowFullImage.this, getString(R.string.internet_message));
            }
        });
        buttonRotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateLeft();
            }
        });
        buttonRotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotateRight();
            }
        });
        mMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.applicationGrayGooseColor));
        mBottomLinearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.applicationGrayGooseColor));
        mTextViewTitle.setText(item.getImageLabel());
        etImageName.setText(item.getImageLabel());

        // The extension of the trimmed path decides the mode; only an exact "mp4" match is treated
        // as video.
        if (Utils.getExtension(item.getGalleyImagePath().trim()).equals("mp4")) {
            // Rotation controls are hidden for video, so rotate stays 0 and save sends 0 for video
            // items.
            buttonRotateLeft.setVisibility(View.GONE);
            buttonRotateRight.setVisibility(View.GONE);
            imgUser.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            try {
                // A translucent window format is requested before the VideoView begins drawing
                // video.
                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                MediaController mediaController = new MediaController(this);
                mediaController.setAnchorView(videoView);
                Uri video = Uri.parse(item.getGalleyImagePath());
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(video);
                videoView.requestFocus();
                // Playback starts only once the media is prepared; the inherited progressDialog is
                // dismissed at that point.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        progressDialog.dismiss();
                        videoView.start();
                    }
                });
            } catch (Exception e) {
                // Any exception during video setup shows the failure message and closes the screen
                // instead of leaving an empty player.
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.failed), Toast.LENGTH_SHORT).show();
                finish();
            }

        } else {
            Utils.picasso(this, item.getGalleyImagePath(), imgUser, true);
        }


    }

    private void rotateLeft() {
        rotate -= 90;
        // setRotation rotates only how the view is drawn; the image itself is not changed until
        // the server applies the value on save.
        imgUser.setRotation(rotate);
    }

    private void rotateRight() {
        rotate += 90;
        imgUser.setRotation(rotate);
    }

    private void editGalleryPhoto() {
        showProgressbar();
        RestClient.get().editGalleryPhoto(CreativeApp.getInstance().AUTH_KEY, CreativeApp.getInstance().getUserID(), CreativeApp.getInstance().getSchoolId(),
                item.getGalleryID(), etImageName.getText().toString(), rotate).enqueue(new Callback<PostResponse>() {
            @Override
            public void onResponse(Call<PostResponse> call, Response<PostResponse> response) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Picasso caches by path, so dropping the cached copy makes later loads of
                        // the same path fetch the edited image.
                        Picasso.with(getApplicationContext()).invalidate(item.getGalleyImagePath());
                        Toast.makeText(getApplicationContext(), getString(R.string.updated), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // The Intent is empty; the caller learns of the save only from the result
                        // code.
                        setResult(REQUEST_CODE, intent);
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(getApplicationContext(), CreativeApp.getInstance().SERVER_ERROR, Toast.LENGTH_SHORT).show();
                hideProgressBar();
            }

            @Override
            public void onFailure(Call<PostResponse> call, Throwable t) {
                // On a network failure the screen stays open with its current name and rotation,
                // so save can be tried again.
                hideProgressBar();
                Toast.makeText(getApplicationContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
