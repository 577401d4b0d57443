/*
 * Abstract data binding for one collapsible category of session content: an ExpansionLayout holds
 * a RecyclerView of sessions under a title. Subclasses receive the category and a position through
 * the two setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;
import com.github.florent37.expansionpanel.ExpansionLayout;

public abstract class SessionContentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView title;

  /**
   * Protected field for the category passed to setCategory; this class keeps no field for the
   * position passed to setPosition.
   */
  protected SessionContentCategory category;

  protected SessionContentCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ExpansionLayout expansionLayout,
      AppCompatImageView icon, RecyclerView sessionList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expansionLayout = expansionLayout;
    this.sessionList = sessionList;
    this.title = title;
  }

  public abstract void setCategory(@Nullable SessionContentCategory category);

  public abstract void setPosition(@Nullable Integer position);
}
