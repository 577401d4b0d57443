/*
 * Declares a binding that holds one included loadable list and takes a messages view model.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.messages.MessagesViewModel;

public abstract class ListBinding extends ViewDataBinding {

    public final LoadableListBinding listGeneralInclude;
    
    protected ListBinding(Object bindingComponent, View root, int localFieldCount
    , LoadableListBinding listGeneralInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listGeneralInclude = listGeneralInclude;
        // The include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(listGeneralInclude);
    }
    
    
    public abstract void setViewModel(MessagesViewModel viewModel);
}
