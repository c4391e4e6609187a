/*
 * Video list screen whose rows all share one GSYVideoHelper and one option builder. show replaces
 * the row data and redraws the list. The activity forwards pause and resume to GSYVideoManager and
 * releases the helper and all players when destroyed.
 */
package com.obravan.necesstore.page.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.annotation.ContentView;
import com.obravan.necesstore.annotation.Presenter;
import com.obravan.necesstore.annotation.SetToolBar;
import com.obravan.necesstore.base.activity.BaseMVPActivity;
import com.obravan.necesstore.ui.video.RecyclerItemViewHolder;
import com.obravan.necesstore.ui.video.VideoListDto;
import com.obravan.necesstore.widget.actionbar.ToolBarStyle;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表: 一个播放器在各行之间移动
 */
@ContentView(layoutId = R.layout.activity_video_list)
@SetToolBar(style = ToolBarStyle.BACK_TITLE, title = "视频")
@Presenter(VideoListPresenter.class)
public class VideoListActivity extends BaseMVPActivity<IVideoListActivity.Presenter> implements IVideoListActivity.View {

    /**
     * Owned by the activity and replaced as a whole by show; the adapter reads it directly.
     */
    private final List<VideoListDto.VideoInfo> mVideos = new ArrayList<>();
    private VideoAdapter mAdapter;
    private GSYVideoHelper mVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder mVideoHelperBuilder;

    @Override
    protected void initViews() {
        super.initViews();
        // Created before the adapter, so every bound row receives a ready helper.
        mVideoHelper = new GSYVideoHelper(this);
        mVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        mVideoHelper.setGsyVideoOptionBuilder(mVideoHelperBuilder);

        RecyclerView videoList = findViewById(R.id.video_list);
        videoList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoAdapter();
        videoList.setAdapter(mAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback along with the screen; onResume resumes it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper's player is released first, then every remaining player.
        mVideoHelper.releaseVideoPlayer();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void show(List<VideoListDto.VideoInfo> videos) {
        // Cleared and refilled in place, so the adapter keeps the same list reference.
        mVideos.clear();
        mVideos.addAll(videos);
        mAdapter.notifyDataSetChanged();
    }

    class VideoAdapter extends RecyclerView.Adapter<RecyclerItemViewHolder> {

        @NonNull
        @Override
        public RecyclerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, parent, false);
            RecyclerItemViewHolder holder = new RecyclerItemViewHolder(VideoListActivity.this, view);
            // Each holder receives a reference to this adapter.
            holder.setRecyclerBaseAdapter(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerItemViewHolder holder, int position) {
            // Set on every bind, so recycled holders also carry the shared helper and builder.
            holder.setVideoHelper(mVideoHelper, mVideoHelperBuilder);
            // The holder gets the row position along with its video.
            holder.onBind(position, mVideos.get(position));
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }
}
