/*
 * Binds the contact-info layout. mapBindings collects seven views into slots 0 to 6, the
 * constructor hands them to the base class, and the toolbar comes in as the nested binding of an
 * included layout. No expression reads a variable, so a rebind only clears the dirty bits and runs
 * the toolbar's pending bindings. Toolbar changes and the lifecycle owner are relayed through this
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.more.contact_us.contact_info.ContactInfoViewModel;

public class ContactInfoBinding extends BaseContactInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all. The root in slot 0 includes toolbar_transparent, whose binding goes
        // to slot 1, and the id-only views below take slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_email, 3);
        sViewsWithIds.put(R.id.tv_sign_up, 4);
        sViewsWithIds.put(R.id.layoutForGuest, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
    }

    // views
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot table: 5 is the guest layout, 3 email, 6 login, 2 phone
        // and 4 sign-up. localFieldCount 1 leaves room for the toolbar as local field 0.
        super(bindingComponent, root, 1, (ToolbarTransparentBinding) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[6], (TextView) bindings[2], (Button) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // A toolbar notification with field id 0 sets bit 0x1 and returns true, so a rebind is
        // scheduled. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((ContactInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContactInfoViewModel viewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, since this layout binds nothing itself. The
            // toolbar's pending work is still flushed.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x4, then invalidates the toolbar as well before
            // requesting a single rebind.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
}
