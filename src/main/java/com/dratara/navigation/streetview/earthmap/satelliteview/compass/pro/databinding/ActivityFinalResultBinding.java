/*
 * Gives typed references to the child views of the final result layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. Callers can
 * also call bind directly on a view that is already inflated. bind looks up each required id in a
 * fixed order and either builds the object or throws, naming the first id it could not find. Once
 * built, the object never changes: it holds the root layout and fifteen child references, one of
 * which is a nested binding for the banner area.
 */
package com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.streetview.earthmap.satelliteview.compass.pro.R;

public final class ActivityFinalResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actualImage;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ConstraintLayout compassAppBar;

  @NonNull
  public final AppCompatTextView countryname;

  @NonNull
  public final ImageView finalImage;

  @NonNull
  public final TextView formatFinalTxt;

  @NonNull
  public final TextView formatTxt;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatImageView imageFilterButton;

  @NonNull
  public final TextView sizeFinalTxt;

  @NonNull
  public final TextView sizeTxt;

  /**
   * Holds a binding of the included banner view, not the view itself, so the banner's own children
   * are reached through this nested object.
   */
  @NonNull
  public final BannerMiBinding smallAd;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view; each field is therefore non-null.
   */
  private ActivityFinalResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actualImage,
      @NonNull Button btnSave, @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull ConstraintLayout compassAppBar, @NonNull AppCompatTextView countryname,
      @NonNull ImageView finalImage, @NonNull TextView formatFinalTxt, @NonNull TextView formatTxt,
      @NonNull Guideline guideLine, @NonNull Guideline guideLine2,
      @NonNull AppCompatImageView imageFilterButton, @NonNull TextView sizeFinalTxt,
      @NonNull TextView sizeTxt, @NonNull BannerMiBinding smallAd) {
    this.rootView = rootView;
    this.actualImage = actualImage;
    this.btnSave = btnSave;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.compassAppBar = compassAppBar;
    this.countryname = countryname;
    this.finalImage = finalImage;
    this.formatFinalTxt = formatFinalTxt;
    this.formatTxt = formatTxt;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.imageFilterButton = imageFilterButton;
    this.sizeFinalTxt = sizeFinalTxt;
    this.sizeTxt = sizeTxt;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is
    // always false here, so inflate returns the layout's own root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_final_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; reaching the return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.actualImage;
      ImageView actualImage = ViewBindings.findChildViewById(rootView, id);
      if (actualImage == null) {
        break missingId;
      }

      // Example: if actualImage is found but btnSave is not, id is left at R.id.btnSave, the break
      // below runs, and the exception names btnSave even if later views are missing too.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.compass_app_bar;
      ConstraintLayout compassAppBar = ViewBindings.findChildViewById(rootView, id);
      if (compassAppBar == null) {
        break missingId;
      }

      id = R.id.countryname;
      AppCompatTextView countryname = ViewBindings.findChildViewById(rootView, id);
      if (countryname == null) {
        break missingId;
      }

      id = R.id.finalImage;
      ImageView finalImage = ViewBindings.findChildViewById(rootView, id);
      if (finalImage == null) {
        break missingId;
      }

      id = R.id.formatFinalTxt;
      TextView formatFinalTxt = ViewBindings.findChildViewById(rootView, id);
      if (formatFinalTxt == null) {
        break missingId;
      }

      id = R.id.formatTxt;
      TextView formatTxt = ViewBindings.findChildViewById(rootView, id);
      if (formatTxt == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.imageFilterButton;
      AppCompatImageView imageFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterButton == null) {
        break missingId;
      }

      id = R.id.sizeFinalTxt;
      TextView sizeFinalTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeFinalTxt == null) {
        break missingId;
      }

      id = R.id.sizeTxt;
      TextView sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = R.id.smallAd;
      View smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }
      // Only the nested binding built from the found view is stored; the raw banner view is not
      // kept in a field.
      BannerMiBinding binding_smallAd = BannerMiBinding.bind(smallAd);

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, not the missing-view error.
      return new ActivityFinalResultBinding((ConstraintLayout) rootView, actualImage, btnSave,
          cardView7, cardView8, compassAppBar, countryname, finalImage, formatFinalTxt, formatTxt,
          guideLine, guideLine2, imageFilterButton, sizeFinalTxt, sizeTxt, binding_smallAd);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows which view is absent instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
