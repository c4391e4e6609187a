/*
 * Binds one video row in a list. It loads the cover into an image view that the holder owns, sets
 * the title, and registers the row with a shared GSYVideoHelper. setVideoHelper must run before
 * onBind, because onBind and the row's click handler both use the helper and its builder. Tapping
 * the play button records this row as the playing position and redraws the whole list. It then
 * puts this item's URL on the builder and starts playback.
 */
package com.obravan.necesstore.ui.video;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obravan.necesstore.R;
import com.obravan.necesstore.utils.ImageLoader;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

public class RecyclerItemViewHolder extends RecyclerItemBaseHolder {

    /**
     * Tag given to the helper both when a row registers and when a row starts playing, so both
     * calls name the same list.
     */
    public static final String TAG = "RecyclerView2List";

    @BindView(R.id.list_item_container)
    FrameLayout listItemContainer;
    @BindView(R.id.list_item_btn)
    ImageView listItemBtn;
    @BindView(R.id.videoTitle)
    TextView videoTitle;

    protected Context context = null;

    // cover image handed to the video helper for this item
    ImageView imageView;

    private GSYVideoHelper smallVideoHelper;

    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public RecyclerItemViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        // The cover view is built in code rather than found in the layout. It is created once per
        // holder and reused by every later onBind on that holder.
        imageView = new ImageView(context);
    }


    public void onBind(final int position, final VideoListDto.VideoInfo videoModel) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(context, imageView, videoModel.cover);
        videoTitle.setText(videoModel.title);
        // Registers this row with the shared helper, passing the cover view, the container the
        // player can occupy and the play button.
        smallVideoHelper.addVideoPlayer(position, imageView, TAG, listItemContainer, listItemBtn);

        listItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play position and tag are stored before the list is redrawn, so rows rebound
                // by that redraw already see the new position.
                smallVideoHelper.setPlayPositionAndTag(position, TAG);
                getRecyclerBaseAdapter().notifyDataSetChanged();
                // The player title comes from the position, not from videoModel.title: position 3
                // gives "title 3". The URL goes onto the shared builder before startPlay is
                // called.
                gsySmallVideoHelperBuilder.setVideoTitle("title " + position).setUrl(videoModel.url);
                smallVideoHelper.startPlay();
            }
        });
    }

    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

}
