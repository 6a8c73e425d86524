// Stands for Google Play services' DynamiteModule.VersionPolicy.SelectionResult: the remote
// (synced) and local versions found and the selection (1 remote, -1 local, 0 none).
package app.holder;

public class ResultHolder {
    public final int kind;
    public int synced;
    public int local;
    public int state;

    public ResultHolder(int kind) {
        this.kind = kind;
    }
}
