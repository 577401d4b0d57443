/*
 * Abstract base for the submit-session-content screen: it holds two nested bindings and a
 * protected SubmitSessionContentViewModel that a subclass's setViewModel fills in.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.ui.requests.requests_list.submit_session_content.SubmitSessionContentViewModel;

public abstract class SubmitSessionContentBaseBinding extends ViewDataBinding {

    public final LoadableListBinding toolbar;
    public final ToolbarTransparentBinding listGeneral;

    protected SubmitSessionContentViewModel viewModel;

    protected SubmitSessionContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadableListBinding listGeneral
        , ToolbarTransparentBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field toolbar gets the LoadableListBinding passed as listGeneral, and listGeneral
        // gets the ToolbarTransparentBinding; setContainedBinding ties both to this binding.
        this.toolbar = listGeneral;
        setContainedBinding(this.toolbar);
        this.listGeneral = toolbar;
        setContainedBinding(this.listGeneral);
    }
    public abstract void setViewModel(SubmitSessionContentViewModel viewModel);
}
