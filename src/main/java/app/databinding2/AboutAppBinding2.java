/*
 * Binds an about screen: a root LinearLayout with four icons, an HTML text view and an included
 * toolbar binding, and sends taps on the icons to the presenter. The constructor maps the view
 * tree into an array, clears the binding tags, creates one click listener per icon and calls
 * invalidateAll, so the first executeBindings pass attaches the listeners. Dirty bits share one
 * long field: 0x1 for a toolbar change, 0x2 for a new presenter and 0x4 for a full invalidation.
 * Each bit is set under the instance lock, and executeBindings reads and clears them together. A
 * click reads the presenter at tap time, so replacing the presenter needs no new listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.about_app.AboutAppViewModel;

import app.listeners.ClickListener;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutAppBinding2 extends AboutAppBinding implements ClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// The binding array has seven slots; slot 0, the root, includes the toolbar layout, whose
		// binding goes into slot 5.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
		sViewsWithIds = new SparseIntArray();
		// The HTML text view is found by its id and stored in slot 6; slots 1 to 4 hold the icons,
		// which are located by binding tags.
		sViewsWithIds.put(R.id.html_text, 6);
	}
	// views
	private final LinearLayout rootLayout;
	private final ImageView firstIcon;
	private final ImageView secondIcon;
	private final ImageView thirdIcon;
	private final ImageView fourthIcon;

	private final android.view.View.OnClickListener callback4;
	private final android.view.View.OnClickListener callback2;
	private final android.view.View.OnClickListener callback3;
	private final android.view.View.OnClickListener callback1;
	/**
	 * All bits start set, and the constructor's invalidateAll then replaces them with 0x4.
	 */
	private long mDirtyFlags = -1L;
	public AboutAppBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                    sIncludes, sViewsWithIds));
	}
	private AboutAppBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 matches the single case in onFieldChange, the toolbar at local
		// id 0.
		super(bindingComponent, root, 1
			, (HtmlTextView) bindings[6]
			, (ToolbarBinding) bindings[5]
            );
		this.rootLayout = (LinearLayout) bindings[0];
		// Clearing the tag removes the marker that mapBindings used to find the view.
		this.rootLayout.setTag(null);
		this.firstIcon = (ImageView) bindings[1];
		this.firstIcon.setTag(null);
		this.secondIcon = (ImageView) bindings[2];
		this.secondIcon.setTag(null);
		this.thirdIcon = (ImageView) bindings[3];
		this.thirdIcon.setTag(null);
		this.fourthIcon = (ImageView) bindings[4];
		this.fourthIcon.setTag(null);
		// setRootTag links the root view to this binding so the binding can be looked up from the
		// view.
		setRootTag(root);
		// listeners
		this.callback4 = new ClickListener(this, 4);
		this.callback2 = new ClickListener(this, 2);
		this.callback3 = new ClickListener(this, 3);
		this.callback1 = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included toolbar gets the same owner so that anything it observes follows the same
		// lifecycle.
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((ToolbarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
		// Only field id 0, a change of all properties, marks the toolbar dirty; any other id
		// returns false and schedules nothing.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 7 is the only variable id this binding accepts; any other id returns false so the caller
		// knows the variable was not applied.
		if (7 == variableId) {
			setPresenter((AboutAppViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPresenter(AboutAppViewModel presenter) {
		this.presenter = presenter;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		// Observers of this binding are told that variable 7 changed, and then a pass is
		// scheduled.
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int viewId, View view) {
		AboutAppViewModel presenter = this.presenter;
		boolean presenterJavaLangObjectNull = false;

		// With a null presenter every click does nothing instead of throwing.
		presenterJavaLangObjectNull = (presenter) != (null);
		if (presenterJavaLangObjectNull) {

		switch(viewId) {
				case 1 : {
					presenter.fireFacebook();
					break;
				}
				case 2 : {
					presenter.fireInstagram();
					break;
				}
				case 3 : {
					presenter.fireChannel();
					break;
				}
				case 4 : {
					presenter.fireYoutube();
					break;
				}
			}
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// Listeners are attached only on a full invalidation. For example, construction leaves
		// 0x4, so the icons get listeners; a later setPresenter leaves only 0x2, 0x2 & 0x4 is 0,
		// so this block is skipped and only the toolbar runs.
		if ((dirtyFlags & 0x4L) != 0) {

				this.firstIcon.setOnClickListener(this.callback1);
				this.secondIcon.setOnClickListener(this.callback2);
				this.thirdIcon.setOnClickListener(this.callback3);
				this.fourthIcon.setOnClickListener(this.callback4);
		}
		// The toolbar runs its own pending bindings on every pass, whichever bits were set.
		ViewDataBinding.executeBindingsOn(toolbar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the toolbar counts as pending here too, so anything waiting on this
		// binding also waits for the toolbar.
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment instead of OR drops any 0x1 or 0x2 bit, because the 0x4 pass already
				// covers them.
				mDirtyFlags = 0x4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}
}
