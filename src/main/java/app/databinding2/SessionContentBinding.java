/*
 * Abstract binding base for a session content row that exposes a divider view, a content container
 * and a text view as public fields; subclasses implement setSessionContent to bind a
 * SessionContent into them.
 */
package app.databinding2;

public abstract class SessionContentBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View viewDivider;
    public final android.widget.LinearLayout llContent;
    public final android.widget.TextView tvContent;

    protected SessionContentBinding(Object bindingComponent
            , android.view.View root
            , int localFieldCount
            , android.view.View viewDivider
            , android.widget.LinearLayout llContent
            , android.widget.TextView tvContent
            ) {
        super(bindingComponent, root, localFieldCount);
        this.viewDivider = viewDivider;
        this.llContent = llContent;
        this.tvContent = tvContent;
    }
    public abstract void setSessionContent(com.brisatra.direxiona_instructor.data.model.api.SessionContent sessionContent);
}
