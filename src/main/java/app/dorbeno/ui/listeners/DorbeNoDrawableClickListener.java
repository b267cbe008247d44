/*
 * Click handler tied to one list position. On click it forwards that position and the model's
 * drawable to the owning DorbeNoAdapter's listener through onItemClick.
 */
package app.dorbeno.ui.listeners;

import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoListModel;

public final class DorbeNoDrawableClickListener implements View.OnClickListener {
    public final DorbeNoAdapter owner;
    /**
     * Captured when the listener is built. If items shift later, this stored index is still the
     * one reported.
     */
    public final int position;
    public final DorbeNoListModel model;

    public DorbeNoDrawableClickListener(DorbeNoAdapter owner, int position, DorbeNoListModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
      }

    @Override
    public final void onClick(View view) {
          DorbeNoAdapter adapter = this.owner;
          int position = this.position;
          DorbeNoListModel model = this.model;
          // The drawable is read from the model on each click rather than cached at construction.
          adapter.listener.onItemClick(position, model.getDrawable());
        }
  }
