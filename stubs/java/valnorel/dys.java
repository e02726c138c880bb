// Stand-in for the tag manager's preview state (under its obfuscated name): one per process;
// Cb() is the preview mode and Bo() the container id being previewed. Until a preview is set up
// the mode is NONE and there is no container id.
package valnorel;

class dys {
    private static dys instance;

    private volatile dyt mode = dyt.NONE;
    private volatile String containerId;

    static synchronized dys Ca() {
        if (instance == null)
            instance = new dys();
        return instance;
    }

    dyt Cb() {
        return mode;
    }

    String Bo() {
        return containerId;
    }
}
