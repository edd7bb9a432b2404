/*
 * Binds the activity_local_play_video layout, whose only required child is the VideoView with id
 * video_player. Both inflate methods end in bind, which looks up that view and either builds the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.alvatra.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvatra.master.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A view binding class for the layout 'activity_local_play_video'.
 *
 * <br>
 *     This class provides direct references to all views that have an id.
 */
public final class ActivityLocalPlayVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null in a built binding, since bind refuses to construct one without it.
     */
    @NonNull
    public final VideoView videoPlayer;

    private ActivityLocalPlayVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalPlayVideoBinding bind(@NonNull View rootView) {
        // Declared before a label with the same name. Java keeps labels and variables in separate
        // namespaces, so both names can coexist. The variable is assigned only on the failure
        // path.
        String missingId;
        int id;
        missingId: {
            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs after the lookup, so a missing video_player
            // is reported before a wrong root class.
            return new ActivityLocalPlayVideoBinding((ConstraintLayout) rootView, videoPlayer);
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
