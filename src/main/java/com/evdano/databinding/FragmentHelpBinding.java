/*
 * Gives typed access to the seven required views of the fragment_help layout under a
 * RelativeLayout root, including two EditText inputs and a Button. inflate builds the tree and
 * delegates to bind. bind searches the ids in field order and either throws for the first absent
 * one or passes all seven to the private constructor, which stores them in final fields.
 */
package com.evdano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdano.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout helpHeader;

  @NonNull
  public final TextView helpIntroMessage;

  @NonNull
  public final TextView helpSubtitle;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button send;

  @NonNull
  public final EditText title;

  /**
   * message and title are both EditText, and they are passed next to each other. Swapping them
   * compiles but binds each field to the other input.
   */
  private FragmentHelpBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout helpHeader,
      @NonNull TextView helpIntroMessage, @NonNull TextView helpSubtitle,
      @NonNull TextView helpTitle, @NonNull EditText message, @NonNull Button send,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.helpHeader = helpHeader;
    this.helpIntroMessage = helpIntroMessage;
    this.helpSubtitle = helpSubtitle;
    this.helpTitle = helpTitle;
    this.message = message;
    this.send = send;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root. Passing attachToParent
    // true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.help_header;
      LinearLayout helpHeader = ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = R.id.help_intro_message;
      TextView helpIntroMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpIntroMessage == null) {
        break missingId;
      }

      id = R.id.help_subtitle;
      TextView helpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (helpSubtitle == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.message;
      // Lookup order is alphabetical by id, so message is checked before send and title. If
      // message and title are both absent, only message is named in the exception.
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts on assignment, so a view under this id that is not an EditText
      // throws ClassCastException rather than the missing-view error.
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven children are found. It throws
      // ClassCastException if the root is another class.
      return new FragmentHelpBinding((RelativeLayout) rootView, helpHeader, helpIntroMessage,
          helpSubtitle, helpTitle, message, send, title);
    }
    // getResourceName turns the id recorded last into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
