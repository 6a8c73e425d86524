// Stands for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback as the install
// receiver uses it: the result code of a profile install (onResultReceived).
package profile;

public interface InstallResultCallback {
    void onReceive(int resultCode, Object data);
}
