/*
 * Binds one session content category row, where the title text comes from the category. The header
 * indicator, expansion layout, container and recycler view go to the base class but are not bound
 * here. setCategory stores the value, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x4. executeBindings tests both bits through the mask 0x5 and writes the title. setVariable
 * accepts the position variable, but setPosition keeps nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.model.api.SessionContentCategory;
import com.github.florent37.expansionpanel.ExpansionLayout;

public class SessionCategoryBinding extends SessionContentCategoryBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Four views found by id fill slots 2 to 5; the title in slot 1 comes from its binding
		// tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.headerIndicator, 2);
		sViewsWithIds.put(R.id.expansionLayout, 3);
		sViewsWithIds.put(R.id.container, 4);
		sViewsWithIds.put(R.id.session_content_recycler_view, 5);
	}

	// views
	private final LinearLayout rootLayout;
	private long mDirtyFlags = -1L;

	public SessionCategoryBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                    sIncludes, sViewsWithIds));
	}
	private SessionCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0, so nothing is observed and onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[4]
			, (ExpansionLayout) bindings[3]
			, (AppCompatImageView) bindings[2]
			, (RecyclerView) bindings[5]
			, (TextView) bindings[1]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable ids 4 and 6 are accepted and any other id returns false; a value of the wrong
		// type throws ClassCastException at the cast.
		if (4 == variableId) {
			setCategory((SessionContentCategory) variable);
		}
        else if (6 == variableId) {
			setPosition((Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCategory(SessionContentCategory category) {
		this.category = category;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setPosition(Integer position) {
		// not used, ignore
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String categoryTitle = null;
		SessionContentCategory category = this.category;

		// For example, after construction the flags are 0x4, 0x4 & 0x5 = 0x4, and the title is
		// written; after setCategory alone, 0x1 & 0x5 = 0x1, and it is written again. A null
		// category writes a null title.
		if ((dirtyFlags & 0x5L) != 0) {

			if (category != null) {
				categoryTitle = category.getTitle();
			}
		}

		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.title, categoryTitle);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment is enough here, because the 0x5 mask in executeBindings includes 0x4.
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
