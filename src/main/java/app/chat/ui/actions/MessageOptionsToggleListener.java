/*
 * Shows or hides the options panel of a left-side chat row when its dropdown icon is tapped. The
 * open state is kept in a Ref.BooleanRef, a mutable holder, so each click reads and flips the same
 * flag. When the flag is true the click hides optionLayout and stores false; otherwise it shows
 * the layout and stores true. The view's visibility is never read, so the first click's effect
 * depends only on the flag's value when the listener was built.
 */
package app.chat.ui.actions;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ChatItemLeftBinding;
import app.ads.AdsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MessageOptionsToggleListener implements View.OnClickListener {
    public final ChatAdapter adapter;
    public final ChatItemLeftBinding binding;
    /**
     * Shared mutable box: any other code holding the same BooleanRef sees the state set here and
     * can change it.
     */
    public final Ref.BooleanRef isOpen;

    public MessageOptionsToggleListener(ChatAdapter chatAdapter, ChatItemLeftBinding chatItemLeftBinding, Ref.BooleanRef booleanRef) {
        this.adapter = chatAdapter;
        this.binding = chatItemLeftBinding;
        this.isOpen = booleanRef;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter adapter = this.adapter;
        ChatItemLeftBinding binding = this.binding;
        Ref.BooleanRef isOpen = this.isOpen;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(isOpen, "$isOpen");
        Activity activity = adapter.activity;
        ImageView imgDropdown = binding.imgDropdown;
        Intrinsics.checkNotNullExpressionValue(imgDropdown, "imgDropdown");
        // The icon is animated on every click, in both the hide and the show case.
        AdsKt.animateClick(activity, imgDropdown);
        if (isOpen.element) {
            ConstraintLayout optionLayout = binding.optionLayout;
            Intrinsics.checkNotNullExpressionValue(optionLayout, "optionLayout");
            AdsKt.hideView(optionLayout);
            isOpen.element = false;
            // Returning here keeps the show branch below from running in the same click.
            return;
        }
        ConstraintLayout optionLayout = binding.optionLayout;
        Intrinsics.checkNotNullExpressionValue(optionLayout, "optionLayout");
        AdsKt.showView(optionLayout);
        // Stores true only after the layout is shown, so the next click takes the hide branch.
        isOpen.element = true;
    }
}
