// Stands for a reactive library's subscription (the library is not identified): onStart() starts
// it.
package app.manager;

public interface Subscriber {
    void onStart();
}
