/*
 * Abstract base holding two included bindings, a list layout and a transparent toolbar, for an
 * ended-sessions screen. The constructor registers each one as contained, and subclasses supply
 * setViewModel.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.ended_sessions.EndedSessionsViewModel;

public abstract class EndedSessionsBaseBinding extends ViewDataBinding {
    public final LoadableListBinding contentLayout;
    public final ToolbarTransparentBinding toolbarLayout;

    protected EndedSessionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LoadableListBinding listLayout, ToolbarTransparentBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = listLayout;
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the included binding are routed through this one.
        setContainedBinding(this.contentLayout);
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    public abstract void setViewModel(EndedSessionsViewModel viewModel);

}
