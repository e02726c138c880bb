// Stand-in for a Play Services helper renamed into this package: a value loaded once on a worker
// thread (WorkerThread), which sets it under the loader's lock and then wakes those waiting on it.
package valnorel;

abstract class ValueLoader {
    final Object lock = new Object();
    Object value;

    abstract Object loadValue();

    abstract void onValueLoaded();
}
