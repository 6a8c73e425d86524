/*
 * Keeps the login form's two text fields in step with a login view model, and sends the sign-in
 * button's taps to its login. Edits flow out through one InputWatcher per field into the model's
 * email and password inputs. Values flow in only when a rebind runs, and setting the view model or
 * calling invalidateAll schedules one. No observable is registered, so a later change to the
 * inputs shows only at the next rebind.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;

import login.Login2ViewModel;

/**
 * Binding of activity_login_email (LoginEmailActivity), as the data-binding generator writes one:
 * the email and password fields bound both ways to the view model's inputs, and the sign-in
 * button calling its login.
 */
public class LoginEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final EditText editTextPassword;
    @NonNull
    public final Button buttonSignIn;
    @NonNull
    public final Button buttonSignUp;

    @Nullable
    private Login2ViewModel viewModel;

    private boolean dirty;

    public LoginEmailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The last argument is the count of observed local fields. With 0 nothing is ever
        // registered, which is why onFieldChange answers false.
        super(component, root, 0);
        this.editTextEmail = root.findViewById(R.id.edit_text_email);
        this.editTextPassword = root.findViewById(R.id.edit_text_password);
        this.buttonSignIn = root.findViewById(R.id.button_sign_in);
        this.buttonSignUp = root.findViewById(R.id.button_sign_up);
        // The watchers are attached before the first rebind, so text that executeBindings writes
        // passes back through them into the inputs.
        editTextEmail.addTextChangedListener(new InputWatcher(0));
        editTextPassword.addTextChangedListener(new InputWatcher(1));
        // The model is read at tap time, so a view model set after construction is used, and a tap
        // with none does nothing.
        buttonSignIn.setOnClickListener(v -> {
            Login2ViewModel model = viewModel;
            if (model != null) {
                model.login();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public Login2ViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable Login2ViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((Login2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a binding with no view model has nothing pending after
        // a pass.
        dirty = false;
        Login2ViewModel model = viewModel;
        if (model == null) {
            return;
        }
        setText(editTextEmail, model.getEmailInput().getValue());
        setText(editTextPassword, model.getPasswordInput().getValue());
    }

    /**
     * Writing only when the text differs keeps the echo from the watcher, which just set the input
     * to this same text, from resetting the field and its cursor. A null value never equals the
     * field's text, so it is written on each pass.
     */
    private static void setText(EditText field, String text) {
        if (!field.getText().toString().equals(text)) {
            field.setText(text);
        }
    }

    /** Writes a field's text into the view model's input: [field] 0 the email, 1 the password. */
    private final class InputWatcher implements TextWatcher {
        private final int field;

        InputWatcher(int field) {
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Login2ViewModel model = viewModel;
            if (model == null) {
                return;
            }
            // The constructor gave 0 to the email field's watcher; any other number writes the
            // password input.
            if (field == 0) {
                model.getEmailInput().setValue(s.toString());
            } else {
                model.getPasswordInput().setValue(s.toString());
            }
        }
    }
}
