/*
 * Declares a binding that carries one Request, which a subclass stores in the protected field
 * through setRequest.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brisatra.direxiona_instructor.data.model.api.Request;

public abstract class RequestBinding2 extends ViewDataBinding {

    protected Request request;
    
    protected RequestBinding2(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    
    
    public abstract void setRequest(Request request);
}
