/*
 * Holds typed references to the views of the game-manager screen layout. Callers create it through
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on an
 * already inflated root. bind looks up each required child in a fixed order and either builds the
 * binding with every reference filled in or throws a NullPointerException naming the first id it
 * could not find. The two frame layouts are the only references that may be null, and the root
 * layout is exposed both through getRoot() and as mainRelativeLayoutBackground.
 */
package com.peldetix.spider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldetix.spider.R;

public final class ActivityGameManagerBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the given view to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonHint;

  @NonNull
  public final Button buttonMainAutoComplete;

  @NonNull
  public final ImageView buttonRestart;

  @NonNull
  public final ImageView buttonScores;

  @NonNull
  public final ImageView buttonSettings;

  @NonNull
  public final ImageView buttonUndo;

  @NonNull
  public final ImageView cardHighlight;

  /**
   * May be null, because bind stores whatever the lookup returns without checking it, so code
   * using this field must test it first.
   */
  @Nullable
  public final FrameLayout frameLayout;

  @Nullable
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout linearLayoutMenuBar;

  @NonNull
  public final View mainButtonHint;

  @NonNull
  public final View mainButtonRestart;

  @NonNull
  public final View mainButtonScores;

  @NonNull
  public final View mainButtonSettings;

  @NonNull
  public final View mainButtonUndo;

  @NonNull
  public final ImageView mainImageViewResize;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayoutBackground;

  @NonNull
  public final RelativeLayout mainRelativeLayoutGame;

  @NonNull
  public final RelativeLayout mainRelativeLayoutGameOverlay;

  @NonNull
  public final RelativeLayout mainRelativeLayoutGameOverlayLower;

  @NonNull
  public final TextView mainTextViewScore;

  @NonNull
  public final TextView mainTextViewTime;

  @NonNull
  public final TextView textViewRecycles;

  /**
   * Only bind calls this private constructor, after every non-null reference has been checked; it
   * just stores the views.
   */
  private ActivityGameManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonHint, @NonNull Button buttonMainAutoComplete,
      @NonNull ImageView buttonRestart, @NonNull ImageView buttonScores,
      @NonNull ImageView buttonSettings, @NonNull ImageView buttonUndo,
      @NonNull ImageView cardHighlight, @Nullable FrameLayout frameLayout,
      @Nullable FrameLayout frameLayout2, @NonNull LinearLayout linearLayoutMenuBar,
      @NonNull View mainButtonHint, @NonNull View mainButtonRestart, @NonNull View mainButtonScores,
      @NonNull View mainButtonSettings, @NonNull View mainButtonUndo,
      @NonNull ImageView mainImageViewResize,
      @NonNull RelativeLayout mainRelativeLayoutBackground,
      @NonNull RelativeLayout mainRelativeLayoutGame,
      @NonNull RelativeLayout mainRelativeLayoutGameOverlay,
      @NonNull RelativeLayout mainRelativeLayoutGameOverlayLower,
      @NonNull TextView mainTextViewScore, @NonNull TextView mainTextViewTime,
      @NonNull TextView textViewRecycles) {
    this.rootView = rootView;
    this.buttonHint = buttonHint;
    this.buttonMainAutoComplete = buttonMainAutoComplete;
    this.buttonRestart = buttonRestart;
    this.buttonScores = buttonScores;
    this.buttonSettings = buttonSettings;
    this.buttonUndo = buttonUndo;
    this.cardHighlight = cardHighlight;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.linearLayoutMenuBar = linearLayoutMenuBar;
    this.mainButtonHint = mainButtonHint;
    this.mainButtonRestart = mainButtonRestart;
    this.mainButtonScores = mainButtonScores;
    this.mainButtonSettings = mainButtonSettings;
    this.mainButtonUndo = mainButtonUndo;
    this.mainImageViewResize = mainImageViewResize;
    this.mainRelativeLayoutBackground = mainRelativeLayoutBackground;
    this.mainRelativeLayoutGame = mainRelativeLayoutGame;
    this.mainRelativeLayoutGameOverlay = mainRelativeLayoutGameOverlay;
    this.mainRelativeLayoutGameOverlayLower = mainRelativeLayoutGameOverlayLower;
    this.mainTextViewScore = mainTextViewScore;
    this.mainTextViewTime = mainTextViewTime;
    this.textViewRecycles = textViewRecycles;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach even when attachment is requested, because inflating with
   * attachment returns the parent rather than the layout's root, and bind needs the root. The root
   * is then added to the parent by hand, so a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameManagerBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each required lookup, so after a jump it still holds the id that was missing. For
    // example, if button_hint and buttonMainAutoComplete are found but button_restart is not, id
    // equals button_restart when the block is left, and the message names that resource.
    int id;
    missingId: {
      id = R.id.button_hint;
      ImageView buttonHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint == null) {
        break missingId;
      }

      id = R.id.buttonMainAutoComplete;
      Button buttonMainAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainAutoComplete == null) {
        break missingId;
      }

      id = R.id.button_restart;
      ImageView buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.button_scores;
      ImageView buttonScores = ViewBindings.findChildViewById(rootView, id);
      if (buttonScores == null) {
        break missingId;
      }

      id = R.id.button_settings;
      ImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_undo;
      ImageView buttonUndo = ViewBindings.findChildViewById(rootView, id);
      if (buttonUndo == null) {
        break missingId;
      }

      id = R.id.card_highlight;
      ImageView cardHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cardHighlight == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);

      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, R.id.frameLayout2);

      // The optional lookups above do not touch id, so each required lookup must set it again
      // before its null check.
      id = R.id.linearLayoutMenuBar;
      LinearLayout linearLayoutMenuBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMenuBar == null) {
        break missingId;
      }

      id = R.id.mainButtonHint;
      View mainButtonHint = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonHint == null) {
        break missingId;
      }

      id = R.id.mainButtonRestart;
      View mainButtonRestart = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonRestart == null) {
        break missingId;
      }

      id = R.id.mainButtonScores;
      View mainButtonScores = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonScores == null) {
        break missingId;
      }

      id = R.id.mainButtonSettings;
      View mainButtonSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonSettings == null) {
        break missingId;
      }

      id = R.id.mainButtonUndo;
      View mainButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonUndo == null) {
        break missingId;
      }

      id = R.id.mainImageViewResize;
      ImageView mainImageViewResize = ViewBindings.findChildViewById(rootView, id);
      if (mainImageViewResize == null) {
        break missingId;
      }

      // The background is the root itself. It is cast instead of looked up because
      // findChildViewById searches below the root and would not return the root.
      RelativeLayout mainRelativeLayoutBackground = (RelativeLayout) rootView;

      id = R.id.mainRelativeLayoutGame;
      RelativeLayout mainRelativeLayoutGame = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayoutGame == null) {
        break missingId;
      }

      id = R.id.mainRelativeLayoutGameOverlay;
      RelativeLayout mainRelativeLayoutGameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayoutGameOverlay == null) {
        break missingId;
      }

      id = R.id.mainRelativeLayoutGameOverlayLower;
      RelativeLayout mainRelativeLayoutGameOverlayLower = ViewBindings.findChildViewById(rootView, id);
      if (mainRelativeLayoutGameOverlayLower == null) {
        break missingId;
      }

      id = R.id.mainTextViewScore;
      TextView mainTextViewScore = ViewBindings.findChildViewById(rootView, id);
      if (mainTextViewScore == null) {
        break missingId;
      }

      id = R.id.mainTextViewTime;
      TextView mainTextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (mainTextViewTime == null) {
        break missingId;
      }

      id = R.id.textViewRecycles;
      TextView textViewRecycles = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecycles == null) {
        break missingId;
      }

      // Reaching here means all required views were found, so the non-null fields hold real views.
      return new ActivityGameManagerBinding((RelativeLayout) rootView, buttonHint,
          buttonMainAutoComplete, buttonRestart, buttonScores, buttonSettings, buttonUndo,
          cardHighlight, frameLayout, frameLayout2, linearLayoutMenuBar, mainButtonHint,
          mainButtonRestart, mainButtonScores, mainButtonSettings, mainButtonUndo,
          mainImageViewResize, mainRelativeLayoutBackground, mainRelativeLayoutGame,
          mainRelativeLayoutGameOverlay, mainRelativeLayoutGameOverlayLower, mainTextViewScore,
          mainTextViewTime, textViewRecycles);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
