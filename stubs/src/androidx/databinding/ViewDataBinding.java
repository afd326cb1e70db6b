package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding runtime's base class of every generated binding: it keeps the
 * layout's root view.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
