// Facade for androidx.activity's activity-result contracts as the shrinker merged them (i.a_2):
// kind 2 = ActivityResultContracts.StartActivityForResult, the only kind the app makes
// (auth.firebase.GoogleSignInHelper's sign-in launcher).
package i;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 extends ActivityResultContract<Intent, ActivityResult> {
    public final int a;
    private final ActivityResultContracts.StartActivityForResult startActivityForResult = new ActivityResultContracts.StartActivityForResult();

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return startActivityForResult.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return startActivityForResult.parseResult(resultCode, intent);
    }
}
