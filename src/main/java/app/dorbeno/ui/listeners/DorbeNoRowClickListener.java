/*
 * Row-level click handler with the same behaviour as the drawable listener. A click sends the
 * stored position and the model's drawable to the adapter listener's onItemClick.
 */
package app.dorbeno.ui.listeners;

import android.view.View;

import com.ixnevio.voicetyping.translator.tts.stt.dorbeno.model.DorbeNoListModel;

public final class DorbeNoRowClickListener  implements View.OnClickListener {
    public final DorbeNoAdapter owner;
    /**
     * Fixed at construction, so the index reported is the one the row had when the listener was
     * created.
     */
    public final int position;
    public final DorbeNoListModel model;

    public DorbeNoRowClickListener(DorbeNoAdapter owner, int position, DorbeNoListModel model) {
        this.owner = owner;
        this.position = position;
        this.model = model;
      }

    @Override
    public final void onClick(View view) {
          DorbeNoAdapter adapter = this.owner;
          int position = this.position;
          DorbeNoListModel model = this.model;
          adapter.listener.onItemClick(position, model.getDrawable());
        }
  }
