/*
 * A RecyclerView adapter that draws a row of itemCount dot images, one of them filled.
 * onCreateViewHolder inflates the dots_item layout and wraps it, with its imgDot child, in an
 * ImageBinding. onBindViewHolder gives the row equal to selectedPosition the full circle and every
 * other row the unfilled one, and attaches a DotClickListener holding that row's position. The
 * click listener writes the tapped position into selectedPosition and redraws everything, so that
 * field is the state the two classes share.
 */
package app.chat.ui.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageBinding;
import com.ixnevio.voicetyping.translator.tts.stt.R;

import kotlin.jvm.internal.Intrinsics;

public final class DotsAdapter extends RecyclerView.Adapter<DotsAdapter.DotViewHolder> {
    public final DotSelectionListener listener;
    /**
     * Fixed at construction; nothing here changes the number of dots.
     */
    public final int itemCount;
    /**
     * Written by DotClickListener as well as the constructor; a value outside 0 to itemCount-1
     * leaves every dot unfilled.
     */
    public int selectedPosition;

    /**
     * Receives the tapped dot's index before the adapter updates its own selection.
     */
    public interface DotSelectionListener {
        void onPositionSelected(int position);
    }

    public DotsAdapter(int itemCount, int selectedPosition, Context context, DotSelectionListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.itemCount = itemCount;
        this.selectedPosition = selectedPosition;
        this.listener = listener;

    }

    /**
     * Holds the ImageBinding so onBindViewHolder can reach the dot image without calling
     * findViewById again.
     */
    public static final class DotViewHolder extends RecyclerView.ViewHolder {
        public final ImageBinding binding;

        public DotViewHolder(ImageBinding imageBinding) {
            super(imageBinding.rootView);
            Intrinsics.checkNotNullParameter(imageBinding, "binding");
            this.binding = imageBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(DotViewHolder dotViewHolder, int position) {
        Intrinsics.checkNotNullParameter(dotViewHolder, "holder");
        // Every bind sets one of the two drawables explicitly, so a recycled holder never keeps
        // the previous row's fill.
        if (this.selectedPosition == position) {
            dotViewHolder.binding.image.setImageResource(R.drawable.ic_circle_full);
        } else {
            dotViewHolder.binding.image.setImageResource(R.drawable.ic_circle_unfill);
        }
        // A new listener is created on each bind so it carries this row's current position,
        // replacing any listener left from the holder's earlier use.
        dotViewHolder.itemView.setOnClickListener(new DotClickListener(this, position));
    }

    @Override
    public DotViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false lets RecyclerView attach the view itself while still
        // using the parent's layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dots_item, viewGroup, false);
        ImageView imgDot = view.findViewById(R.id.imgDot);
        // If the layout lacks imgDot, fail right away with an exception naming the resource's full
        // ID.
        if (imgDot == null) {
            String resourceName = view.getResources().getResourceName(R.id.imgDot);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ImageBinding imageBinding = new ImageBinding((ConstraintLayout) view, imgDot);
        Intrinsics.checkNotNullExpressionValue(imageBinding, "inflate(inflater, parent, false)");
        return new DotViewHolder(imageBinding);
    }
}
