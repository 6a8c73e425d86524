/*
 * Holds the login layout's Google and email sign-in buttons, found once by id. The layout binds no
 * expressions, so the view model is only stored and no binding pass ever writes to the views.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

/**
 * Binding of activity_login (LoginActivity), as the data-binding generator writes one: the Google
 * and email sign-in buttons.
 */
public class LoginBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSignInGoogle;
    @NonNull
    public final Button buttonSignInEmail;

    @Nullable
    private LoginViewModel viewModel;

    public LoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 0 means no observables are registered, so there are never field changes to handle.
        super(component, root, 0);
        this.buttonSignInGoogle = root.findViewById(R.id.button_sign_in_google);
        this.buttonSignInEmail = root.findViewById(R.id.button_sign_in_email);
        setRootTag(root);
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Stored without invalidateAll, since no view reads from it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty: with nothing bound, there is nothing to mark dirty or rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever waiting to be bound.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
