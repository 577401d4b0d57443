/*
 * Immutable value pairing a TextView with an Editable. Equality and hashing cover both fields, and
 * only the editable has a getter.
 */
package rx.observable.textview;

import android.text.Editable;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewAfterTextChangeEvent {
    private final TextView view;
    private final Editable editable;

    public final Editable getEditable() {
        return this.editable;
    }

    public TextViewAfterTextChangeEvent(TextView view, Editable editable) {
        super();
        this.view = view;
        this.editable = editable;
    }

    public String toString() {
        return "TextViewAfterTextChangeEvent(view=" + this.view + ", editable=" + this.editable + ")";
    }

    public int hashCode() {
        TextView view = this.view;
        // A null field adds 0. For example, a view hash of 7 and an editable hash of 2 give 7 * 31
        // + 2 = 219.
        int result = view != null ? view.hashCode() : 0;
        Editable editable = this.editable;
        result = result * 31 + (editable != null ? editable.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise both fields must match through
        // areEqual, which counts two nulls as equal.
        if (this != other) {
            if (other instanceof TextViewAfterTextChangeEvent) {
                TextViewAfterTextChangeEvent event = (TextViewAfterTextChangeEvent) other;
                if (Intrinsics.areEqual(this.view, event.view) && Intrinsics.areEqual(this.editable, event.editable)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
