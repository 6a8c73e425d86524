/*
 * Binds the registration form to its view model in both directions. executeBindings copies the
 * view model's name, email and password into the three fields. Three text watchers copy each edit
 * back into the matching observable field. The sign-up button calls register on whichever view
 * model is set when it is tapped. The binding does not listen to the observable fields
 * (onFieldChange answers false), so a value the view model changes on its own shows only after the
 * next setViewModel or invalidateAll.
 */
package xc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;

import Yd.RegistrationViewModel;

/**
 * Binding of activity_registration (RegistrationActivity), as the data-binding generator writes
 * one: the toolbar, the name, email and password fields bound both ways to the view model, and the
 * sign-up button calling its register.
 */
public class RegistrationBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbarRegistration;
    @NonNull
    public final EditText editTextName;
    @NonNull
    public final EditText editTextEmail;
    @NonNull
    public final EditText editTextPassword;
    @NonNull
    public final Button buttonSignUp;

    /**
     * Null until setViewModel runs; until then, edits and taps are ignored.
     */
    @Nullable
    private RegistrationViewModel viewModel;

    private boolean dirty;

    public RegistrationBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        this.toolbarRegistration = root.findViewById(R.id.toolbar_registration);
        this.editTextName = root.findViewById(R.id.edit_text_name);
        this.editTextEmail = root.findViewById(R.id.edit_text_email);
        this.editTextPassword = root.findViewById(R.id.edit_text_password);
        this.buttonSignUp = root.findViewById(R.id.button_sign_up);
        // The index picks the view model field that afterTextChanged writes: 0 name, 1 email, 2
        // password.
        editTextName.addTextChangedListener(new InputWatcher(0));
        editTextEmail.addTextChangedListener(new InputWatcher(1));
        editTextPassword.addTextChangedListener(new InputWatcher(2));
        // Reads viewModel when the button is tapped, not when the listener is made, so a view
        // model set later is used.
        buttonSignUp.setOnClickListener(v -> {
            RegistrationViewModel model = viewModel;
            if (model != null) {
                model.register();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public RegistrationViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RegistrationViewModel viewModel) {
        // No listener is moved here, because the view model's fields are not observed.
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((RegistrationViewModel) variable);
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
        dirty = false;
        RegistrationViewModel model = viewModel;
        // With no view model, the fields keep whatever text they show.
        if (model == null) {
            return;
        }
        setText(editTextName, model.getName().get());
        setText(editTextEmail, model.getEmail().get());
        setText(editTextPassword, model.getPassword().get());
    }

    private static void setText(EditText field, String text) {
        // A null field value clears the view: "ann" shown and a null name gives "".
        String value = text == null ? "" : text;
        // Writes only when the text differs. Typing "a" stores "a" through the watcher, and the
        // next pass finds "a" already shown, so it neither loops nor moves the cursor.
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
        }
    }

    /** Writes a field's text into the view model: [field] 0 the name, 1 the email, 2 the password. */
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
            RegistrationViewModel model = viewModel;
            if (model == null) {
                return;
            }
            // Any index other than 0 and 1 writes the password.
            ObservableField<String> target = field == 0 ? model.getName() : field == 1 ? model.getEmail() : model.getPassword();
            // The binding does not observe this field, so this set does not trigger a rebind back
            // into the EditText.
            target.set(s.toString());
        }
    }
}
