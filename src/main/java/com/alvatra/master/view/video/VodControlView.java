/*
 * Bottom control bar that the player controller uses as a control component. The controller calls
 * attach, then sends play states, full-screen/normal states, show/hide, lock changes and periodic
 * setProgress calls. From these the bar updates its two progress widgets, times and selected
 * states. Seeking works the other way: the seek bar's touch callbacks pause progress updates and
 * auto-hide, then seek the player on release. setProgress, onClick and the seek callbacks use
 * mControlWrapper without a null check, so they need attach to have been called first.
 */
package com.alvatra.master.view.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.master.R;
import com.sellario.library.net.ModelListener3;

import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Bottom bar of the on-demand player: play/pause, seek bar, times, full-screen toggle, speed and
 * definition buttons, and a list (ry_view) to pick a speed or definition in full screen. It is
 * Java because callers use both getSpeedView() and speedView.
 */
public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach; isFull and setLand check it for null.
     */
    private ControlWrapper mControlWrapper;

    /**
     * Shown together with the controls; mBottomProgress is the thin bar shown in its place while
     * the controls are hidden.
     */
    private LinearLayout mBottomContainer;
    private ProgressBar mBottomProgress;
    private TextView mCurrTime;
    private TextView mTotalTime;
    private ImageView mFullScreen;
    private ImageView mPlayButton;
    private SeekBar mVideoProgress;
    private TextView mSpeedView;
    private TextView mDefinitionView;
    /**
     * Speed/definition picker; it closes when the controls hide, when leaving full screen, or when
     * an item is picked.
     */
    private RecyclerView mListView;

    /**
     * True between touching and releasing the seek bar; progress updates from the player are
     * ignored meanwhile.
     */
    private boolean mIsDragging;

    /**
     * False while seeking is not allowed (setSeekDrag).
     */
    private boolean mSeekDrag = true;

    /**
     * Chains to the three-argument constructor, where all setup happens.
     */
    public VodControlView(@NonNull Context context) {
        this(context, null);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stays hidden until a PLAYING state makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_vod_control_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mFullScreen = findViewById(R.id.fullscreen);
        mPlayButton = findViewById(R.id.iv_play);
        mVideoProgress = findViewById(R.id.seekBar);
        mSpeedView = findViewById(R.id.tvSpeed);
        mDefinitionView = findViewById(R.id.tvDefinition);
        mListView = findViewById(R.id.ry_view);
        // A vertical list.
        mListView.setLayoutManager(new LinearLayoutManager(getContext()));
        mListView.setVisibility(GONE);
        // Both buttons share one handler; onClick tells them apart by identity.
        mFullScreen.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);
        mVideoProgress.setOnSeekBarChangeListener(this);
    }

    public TextView getSpeedView() {
        return mSpeedView;
    }

    public TextView getDefinitionView() {
        return mDefinitionView;
    }

    /**
     * Whether the player is in full screen; false before the view is attached to a controller.
     */
    public boolean isFull() {
        return mControlWrapper != null && mControlWrapper.isFullScreen();
    }

    /**
     * Shows list in ry_view with current highlighted; a tap reports the chosen index to listener
     * and closes the list.
     */
    public void setSpeedOrDefinition(List<String> list, String current, ModelListener3 listener) {
        CommonAdapter adapter = new CommonAdapter(getContext(), R.layout.layout_item_video_speed, list);
        // indexOf gives -1 when current is not in list, and max turns that into 0. Example: list
        // ["1.0", "1.5"] with current "2.0" highlights the first item.
        adapter.setSelectedPosition(Math.max(list.indexOf(current), 0));
        // The list is hidden before the listener runs, so a listener that calls
        // setSpeedOrDefinition again ends with the list shown.
        adapter.setOnItemClickListener((a, view, position) -> {
            mListView.setVisibility(GONE);
            listener.onSuccess(position);
        });
        // Each call replaces the previous adapter and its click listener.
        mListView.setAdapter(adapter);
        mListView.setVisibility(VISIBLE);
    }

    /**
     * Allows or forbids dragging the seek bar.
     */
    public void setSeekDrag(boolean seekDrag) {
        mSeekDrag = seekDrag;
        // setProgress applies mSeekDrag again on every tick with a positive duration, so the
        // choice persists.
        mVideoProgress.setEnabled(seekDrag);
    }

    /**
     * Enters full screen in landscape, if not already there.
     */
    public void setLand() {
        // Does nothing before attach or when already in full screen, so repeated calls never
        // toggle back out.
        if (mControlWrapper != null && !mControlWrapper.isFullScreen()) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
        }
    }

    /**
     * With alwaysLand the player stays in full screen, so the full-screen toggle is hidden.
     */
    public void setAlwaysLand(boolean alwaysLand) {
        // Only the button's visibility changes; the player's mode is not touched.
        mFullScreen.setVisibility(alwaysLand ? GONE : VISIBLE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The container and the thin progress bar always switch in opposite directions.
        if (isVisible) {
            mBottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            mBottomProgress.setVisibility(GONE);
        } else {
            mBottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            mBottomProgress.setVisibility(VISIBLE);
            // Hiding the controls also closes the selection list.
            mListView.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Both bars are reset to 0 so the next video starts from an empty bar.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            // The bar stays hidden until playback starts.
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                // Selected is the playing look of the play button; PAUSED clears it.
                mPlayButton.setSelected(true);
                setVisibility(VISIBLE);
                // Chooses between container and thin bar from the controller's current show state,
                // as onVisibilityChanged does.
                if (mControlWrapper.isShowing()) {
                    mBottomProgress.setVisibility(GONE);
                    mBottomContainer.setVisibility(VISIBLE);
                } else {
                    mBottomContainer.setVisibility(GONE);
                    mBottomProgress.setVisibility(VISIBLE);
                }
                // Starts the periodic updates that arrive in setProgress.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the button follows whether the player is still playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            mFullScreen.setSelected(true);
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            mFullScreen.setSelected(false);
            // Leaving full screen also closes the selection list.
            mListView.setVisibility(GONE);
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Player updates are dropped while dragging, so the thumb does not jump under the finger.
        if (mIsDragging) {
            return;
        }
        // When the duration is 0 or less, the seek bar is disabled and both positions stay as they
        // were.
        if (duration > 0) {
            mVideoProgress.setEnabled(mSeekDrag);
            // The position is computed against the seek bar's max and given to both bars. Example:
            // position 30000, duration 120000, max 1000 gives 250.
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(pos);
            mBottomProgress.setProgress(pos);
        } else {
            mVideoProgress.setEnabled(false);
        }
        // The buffer is applied even while the duration is unknown.
        int percent = mControlWrapper.getBufferedPercentage();
        // A buffer of 95% or more is shown as full, since it rarely reaches 100.
        if (percent >= 95) {
            mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
        } else {
            // Multiplying before dividing keeps integer precision. Example: 40% with max 1000
            // gives 400.
            mVideoProgress.setSecondaryProgress(percent * mVideoProgress.getMax() / 100);
            mBottomProgress.setSecondaryProgress(percent * mBottomProgress.getMax() / 100);
        }
        mTotalTime.setText(PlayerUtils.stringForTime(duration));
        mCurrTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Lock hides the controls with no animation: the container hides, the thin bar shows and
        // the list closes. Unlock shows the controls again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        if (v == mFullScreen) {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            mControlWrapper.toggleFullScreen(activity);
        } else if (v == mPlayButton) {
            mControlWrapper.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made by setProgress; only user drags update the time text.
        if (!fromUser) {
            return;
        }
        // Long arithmetic avoids overflow. Example: duration 120000, progress 250, max 1000 gives
        // 30000. Only the text changes; the seek waits for release.
        long newPosition = mControlWrapper.getDuration() * progress / mVideoProgress.getMax();
        mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Progress updates and auto-hide stop while the finger is down.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The position is computed the same way as in onProgressChanged.
        long newPosition = mControlWrapper.getDuration() * seekBar.getProgress() / mVideoProgress.getMax();
        mControlWrapper.seekTo(newPosition);
        // The flag is cleared before progress restarts, so the next tick is applied.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }
}
