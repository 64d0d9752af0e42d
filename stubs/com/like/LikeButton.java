// Stand-in for the like-button library, which is not served here: a toggle that holds its liked
// state, shows it as a filled (red) or empty (grey) circle and tells its listener on each tap.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private final ShapeDrawable shape = new ShapeDrawable(new OvalShape());
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setIntrinsicWidth(48);
        shape.setIntrinsicHeight(48);
        setImageDrawable(shape);
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) listener.liked(this);
                else listener.unLiked(this);
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        shape.getPaint().setColor(liked ? Color.rgb(229, 57, 53) : Color.rgb(189, 189, 189));
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }
}
