/*
 * Renders one message row. It picks an icon from the message type name, loads it cropped to a
 * circle, and shows the type name, time and content read from the cell through the
 * ManageMessageDto.Data getters.
 */
package com.obravan.necesstore.ui.manage_message;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obravan.necesstore.R;
import com.obravan.necesstore.ui.BaseLinearLayout;
import com.obravan.necesstore.ui.manage_message.dto.ManageMessageDto;
import com.obravan.necesstore.utils.ImageLoader;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.Objects;

public class CellManageMessage extends BaseLinearLayout {
    public CellManageMessage(Context context) {
        super(context);
    }

    public static final String TYPE = "CellManageMessage";

    @BindView(R.id.iconImage)
    ImageView iconImage;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.message_item;
    }

    @Override
    public void postBindView(BaseCell cell) {
        // The icon is chosen by exact text match: "系统消息" (system message) gives msg_system and
        // "商城消息" (mall message) gives msg_shopping. Any other name, including null, falls back to
        // msg_money.
        String typeName = ManageMessageDto.Data.getTypeName(cell);
        int imageId;
        if (Objects.equals("系统消息", typeName)) {
            imageId = R.mipmap.msg_system;
        } else if (Objects.equals("商城消息", typeName)) {
            imageId = R.mipmap.msg_shopping;
        } else {
            imageId = R.mipmap.msg_money;
        }

        // Loads a local drawable id through the same ImageLoader builder that the exchange rows
        // use with image URLs, here with a circle crop.
        ImageLoader.newBuilder(getContext(), iconImage, imageId)
                .circle()
                .build();
        // The raw type name is also the visible label, so a new type name still shows its text but
        // gets the money icon.
        typeTv.setText(typeName);
        timeTv.setText(ManageMessageDto.Data.getTime(cell));
        contentTv.setText(ManageMessageDto.Data.getContent(cell));
    }
}
