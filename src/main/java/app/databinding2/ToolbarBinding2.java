/*
 * Concrete binding for a toolbar layout that has no variables and no observed fields. It only maps
 * the toolbar root and its four child views into the ToolbarTransparentBinding fields.
 * invalidateAll sets the dirty flag and executeBindings clears it without touching any view, so
 * hasPendingBindings is true only between those two calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.R;

public class ToolbarBinding2 extends ToolbarTransparentBinding

{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        // Ids map the back image to slot 1, the title to 2, the action text to 3 and the action
        // image to 4; slot 0, the root toolbar, is found by tag.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.back_iv, 1);

        sViewsWithIds.put(R.id.toolbar_title, 2);

        sViewsWithIds.put(R.id.tv_action, 3);

        sViewsWithIds.put(R.id.iv_action, 4);

    }

    private long mDirtyFlags = -1;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments follow the superclass order: back image, action image, toolbar, title,
        // action text. That is why index 4 is passed second.
        super(bindingComponent, root, 0, (ImageView) bindings[1],

                (ImageView) bindings[4],

                (Toolbar) bindings[0],

                (TextView) bindings[2],

                (TextView) bindings[3]

        );

        this.toolbar.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

        }

        return false;

    }


    /**
     * Returns true for any id. There are no variables to store, so the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        return variableSet;

    }

    @Override
    protected void executeBindings() {

        // Nothing is bound, so a pass only clears the flag.
        synchronized (this) {

            mDirtyFlags = 0;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1;

        }

        requestRebind();

    }

}
