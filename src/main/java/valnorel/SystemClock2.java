/*
 * Clock that returns System.currentTimeMillis, which can jump if the device clock is changed.
 */
package valnorel;

class SystemClock2 implements Clock {
    final ServiceConnector owner;

    SystemClock2(ServiceConnector dispatcher) {
        this.owner = dispatcher;
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
