/*
 * Holds typed references to the ten views of one dictionary meaning card: the ConstraintLayout
 * root and nine children for the definition, example, part of speech, the synonym texts and three
 * image views. bind looks each child up by id and fails on the first one missing; the constructor
 * only stores what bind found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnevio.voicetyping.translator.tts.stt.R;

/**
 * Binding for R.layout.dictionary_item, one meaning card of the dictionary.
 */
public final class DictionaryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView definition;

  @NonNull
  public final ImageView imgDefinitionVol;

  @NonNull
  public final ImageView imgExampleVol;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtExample;

  @NonNull
  public final TextView txtLeftSynonym;

  @NonNull
  public final TextView txtPartOfSpeech;

  @NonNull
  public final TextView txtRightSynonym;

  @NonNull
  public final TextView txtSynonymHeading;

  public DictionaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView definition,
      @NonNull ImageView imgDefinitionVol, @NonNull ImageView imgExampleVol,
      @NonNull ImageView imgShare, @NonNull TextView txtExample, @NonNull TextView txtLeftSynonym,
      @NonNull TextView txtPartOfSpeech, @NonNull TextView txtRightSynonym,
      @NonNull TextView txtSynonymHeading) {
    this.root = rootView;
    this.definition = definition;
    this.imgDefinitionVol = imgDefinitionVol;
    this.imgExampleVol = imgExampleVol;
    this.imgShare = imgShare;
    this.txtExample = txtExample;
    this.txtLeftSynonym = txtLeftSynonym;
    this.txtPartOfSpeech = txtPartOfSpeech;
    this.txtRightSynonym = txtRightSynonym;
    this.txtSynonymHeading = txtSynonymHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return root;
  }

  /**
   * Ids are checked in field order, and id is updated before each lookup so that, after a break,
   * it names the first view that was missing; later views are not looked up.
   */
  @NonNull
  public static DictionaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.definition;
      TextView definition = rootView.findViewById(id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.imgDefinitionVol;
      ImageView imgDefinitionVol = rootView.findViewById(id);
      if (imgDefinitionVol == null) {
        break missingId;
      }

      id = R.id.imgExampleVol;
      ImageView imgExampleVol = rootView.findViewById(id);
      if (imgExampleVol == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtExample;
      TextView txtExample = rootView.findViewById(id);
      if (txtExample == null) {
        break missingId;
      }

      id = R.id.txtLeftSynonym;
      TextView txtLeftSynonym = rootView.findViewById(id);
      if (txtLeftSynonym == null) {
        break missingId;
      }

      id = R.id.txtPartOfSpeech;
      TextView txtPartOfSpeech = rootView.findViewById(id);
      if (txtPartOfSpeech == null) {
        break missingId;
      }

      id = R.id.txtRightSynonym;
      TextView txtRightSynonym = rootView.findViewById(id);
      if (txtRightSynonym == null) {
        break missingId;
      }

      id = R.id.txtSynonymHeading;
      TextView txtSynonymHeading = rootView.findViewById(id);
      if (txtSynonymHeading == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here
      // rather than the missing-view error.
      return new DictionaryItemBinding((ConstraintLayout) rootView, definition, imgDefinitionVol,
          imgExampleVol, imgShare, txtExample, txtLeftSynonym, txtPartOfSpeech, txtRightSynonym,
          txtSynonymHeading);
    }
    // getResourceName gives the full resource name, so a missing share icon reports a name ending
    // in :id/imgShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
