/*
 * Declares a my-cars binding made of two includes, a transparent toolbar and a loadable list, plus
 * a presenter view model that a subclass sets through setPresenter.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.more.my_cars.MyCarsViewModel;

public abstract class MyCarsBinding extends ViewDataBinding {

    public final ToolbarTransparentBinding toolbarInclude;
    public final LoadableListBinding listGeneralInclude;
    protected MyCarsViewModel presenter;
    
    protected MyCarsBinding(Object bindingComponent, View root, int localFieldCount
    , ToolbarTransparentBinding toolbarInclude
    , LoadableListBinding listGeneralInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(toolbarInclude);
        this.listGeneralInclude = listGeneralInclude;
        // Both includes are registered as contained, so each routes its rebind requests through
        // this binding.
        setContainedBinding(listGeneralInclude);
    }
    
    
    public abstract void setPresenter(MyCarsViewModel presenter);
}
