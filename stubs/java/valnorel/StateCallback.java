// Stand-in for the analytics dispatcher's state callback (renamed into this package).
package valnorel;

interface StateCallback {
    void onStateChanged(boolean z);
}
