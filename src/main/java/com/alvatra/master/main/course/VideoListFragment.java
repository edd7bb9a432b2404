/*
 * Shows a vertically paged feed of short videos with one shared player that moves to whichever
 * page is selected. createView reads the starting list and page number from the arguments, builds
 * the player and controller, and then sets up a pager layout manager whose callbacks drive
 * startPlay and loading of more pages. startPlay detaches the player, asks for the video's play
 * URL by id, puts the player into the page's container and hooks up the speed label. getData
 * appends further pages when the layout manager reports the bottom. The lifecycle callbacks pause,
 * resume and release the shared player.
 */
package com.alvatra.master.main.course;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvatra.master.R;
import com.alvatra.master.main.course.adapter.VideoAdapter;
import com.alvatra.master.model.HomeShortTextData;
import com.alvatra.master.model.HomeShortVideoData;
import com.alvatra.master.net.CommonNetUtils;
import com.alvatra.master.util.CommonWay;
import com.alvatra.master.view.video.OnViewPagerListener;
import com.alvatra.master.view.video.ShortVideoView;
import com.alvatra.master.view.video.TikTokController;
import com.alvatra.master.view.video.Utils;
import com.alvatra.master.view.video.ViewPagerLayoutManager;
import com.sellario.library.base.BaseFragment;
import com.sellario.library.net.ModelListener;
import com.sellario.library.utils.CommonUtils;
import com.sellario.library.view.bitmap.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频观看页面
 */
public class VideoListFragment extends BaseFragment {
    private VideoView mVideoView;
    private TikTokController mController;
    private VideoAdapter mAdapter;
    private RecyclerView recyclerView;
    private ImageView imgBack;
    /**
     * The adapter holds this same list, so getData appends here and then tells the adapter which
     * range was inserted.
     */
    private List<HomeShortTextData> mVideos = new ArrayList<>();
    /**
     * Position whose video the player holds now; -1 means none yet, so onPageSelected does not
     * skip the first selection of page 0.
     */
    private int mCurPos = -1;
    /**
     * Next page number to request from shortVideoList; starts from the "position" argument and
     * goes up by one after each non-empty page.
     */
    private int mPage = 1;
    /**
     * Page size sent with each list request.
     */
    private int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void createView(View v, Bundle savedInstanceState) {
        // Expects the arguments Bundle built by newInstance; the "list" and "position" keys must
        // match the ones written there.
        ArrayList<HomeShortTextData> data = getArguments().getParcelableArrayList("list");
        mPage = getArguments().getInt("position");
        mVideos.clear();
        if (data != null) {
            mVideos.addAll(data);
        }
        // The player and controller must exist before the RecyclerView is set up, because its
        // pager callbacks call startPlay and release on them.
        initVideoView();
        initRecycleView(v);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void initVideoView() {
        mVideoView = new VideoView(requireContext());
        // A single VideoView and controller are reused for every page; startPlay moves them
        // between item views.
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(requireContext());
        mVideoView.setVideoController(mController);
    }

    private void initRecycleView(View v) {
        imgBack = v.findViewById(R.id.imgBack);
        GlideUtil.INSTANCE.setTouchDelegate(imgBack, 80);
        imgBack.setOnClickListener(view -> requireActivity().finish());
        recyclerView = v.findViewById(R.id.recyclerView);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(requireContext(), OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new VideoAdapter(requireContext(), R.layout.layout_item_video_short, mVideos);
        mAdapter.setPage(mPage);
        recyclerView.setAdapter(mAdapter);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Plays the first item once the layout manager reports it is ready.
                startPlay(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only when the page leaving is the one it plays, so releasing
                // a neighbour page does not stop the current video.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores a repeat selection of the page already playing, which would otherwise
                // restart it and send another addShortVideoNum.
                if (mCurPos == position) return;
                // At the bottom, asks for the next page while mPage is not negative; the selected
                // page starts playing either way.
                if (isBottom && mPage >= 0) {
                    getData();
                }
                startPlay(position);
            }
        });
    }

    private void startPlay(int position) {
        HomeShortTextData homeShortTextData = mAdapter.getItem(position);
        String shortVideoId = Objects.requireNonNull(homeShortTextData).getShortVideoId();
        CommonUtils.INSTANCE.logDebug("video_view_tag", "当前短视频的shortVideoId = " + shortVideoId);
        // Puts the player into the first child attached to the RecyclerView, which must contain
        // the short_view and container views.
        View itemView = recyclerView.getChildAt(0);
        ShortVideoView mShortVideoView = itemView.findViewById(R.id.short_view);
        // Stops the old stream and removes the player from the previous page before adding it
        // here; adding a view that still has a parent throws.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        // Asks for the item's detail to get its play URL; playback starts only when this returns.
        CommonNetUtils.INSTANCE.shortVideoDetail(shortVideoId, new ModelListener<HomeShortTextData>() {
            @Override
            public void onSuccess(HomeShortTextData homeShortTextData) {
                if (homeShortTextData != null) {
                    // Drops a result for a page that is no longer the current one, or that
                    // arrives after the view is gone.
                    if (position == mCurPos && getView() != null) {
                        mVideoView.setUrl(homeShortTextData.getPlayUrl());
                        mVideoView.start();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String error) {
                toast("出了点小问题,请稍后再试！");
            }
        });
        mController.addControlComponent(mShortVideoView, true);
        FrameLayout frameLayout = itemView.findViewById(R.id.container);
        // Index 0 puts the player beneath the container's other children, so those stay drawn on
        // top of the video.
        frameLayout.addView(mVideoView, 0);
        TextView tvSpeed = mShortVideoView.getTvSpeed();
        mVideoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // When the play state equals 2, applies the stored speed to the player and the
                // label, so each video plays at the speed last chosen.
                if (playState == 2) {
                    if (tvSpeed != null) {
                        tvSpeed.setText(CommonWay.INSTANCE.setShortSpeedContent(CommonWay.INSTANCE.getVideoSortSpeed()));
                        mVideoView.setSpeed(CommonWay.INSTANCE.getVideoSortSpeed());
                        CommonUtils.INSTANCE.logDebug("video_view_tag", "当前播放倍速 = " + CommonWay.INSTANCE.getVideoSortSpeed());
                    }
                }
            }
        });
        if (tvSpeed != null) {
            tvSpeed.setOnClickListener(view -> {
                // Derives a new speed from the stored one, saves it in CommonWay so later videos
                // use it, then applies it and updates the label.
                float speed = CommonWay.INSTANCE.setShortSpeed(CommonWay.INSTANCE.getVideoSortSpeed());
                CommonWay.INSTANCE.setVideoSortSpeed(speed);
                mVideoView.setSpeed(CommonWay.INSTANCE.getVideoSortSpeed());
                tvSpeed.setText(CommonWay.INSTANCE.setShortSpeedContent(CommonWay.INSTANCE.getVideoSortSpeed()));
            });
        }
        // The detail callback compares its own position with this value, so it discards a result
        // for a page the user has since left.
        mCurPos = position;
        CommonNetUtils.INSTANCE.addShortVideoNum(shortVideoId);
    }

    private void getData() {
        CommonNetUtils.INSTANCE.shortVideoList(mPage, limit, new ModelListener<HomeShortVideoData>() {
            @Override
            public void onSuccess(HomeShortVideoData data) {
                if (data != null) {
                    // Empty or missing records leave mPage unchanged, so the next bottom selection
                    // asks for the same page again.
                    if (data.getRecords()!=null && data.getRecords().size() > 0) {
                        mVideos.addAll(data.getRecords());
                        // The inserted range starts at the old size: with 10 items and 10 new
                        // records, items 10 to 19 are inserted.
                        mAdapter.notifyItemRangeInserted(mVideos.size() - data.getRecords().size(), data.getRecords().size());
                        mPage++;
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that arrive before createView has built the
        // player.
        if (mVideoView != null)
            mVideoView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    /**
     * Builds the fragment with the starting list and with the page number stored under "position",
     * which createView reads back.
     */
    public static Fragment newInstance(ArrayList<HomeShortTextData> data, int position) {
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", data);
        bundle.putInt("position", position);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }
}
