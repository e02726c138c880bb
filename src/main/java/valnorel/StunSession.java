/*
 * Owns one engine STUN handle bound to a server and tracks whether STUN is started, active and
 * NAT-restricted. The constructor initialises STUN, creates and configures the handle, and starts
 * it. Listeners get onStart or onStop each time setActive runs. addListener notifies at once when
 * active, and otherwise calls start. setNatType, reached through StunSessionManager.updateNatType,
 * derives the restricted flag. equals matches a StunServer, which the manager uses to find
 * sessions.
 */
package valnorel;

import java.util.HashSet;

public class StunSession {
    private boolean active = false;
    private boolean natRestricted = false;
    private final HashSet<StartStopListener> listeners = new HashSet<>();
    private VoipEngine engine;
    private int handle;
    private NatType natType;
    /**
     * start and stop act only when this flag changes. setNatType clears it on a blocked network,
     * so a later start calls startStun again.
     */
    private volatile boolean started = false;
    private StunServer server;

    public StunSession(VoipEngine engine, StunServer server) {
        this.server = server;
        this.engine = engine;
        this.engine.initStun();
        this.handle = this.engine.createStunHandle();
        this.engine.setStunHost(this.handle, this.server.host);
        this.engine.setStunPort(this.handle, this.server.port);
        this.engine.setStunRefreshPeriod(this.handle, this.server.refreshPeriod);
        start();
    }

    private synchronized boolean isActive() {
        return this.active;
    }

    public final void start() {
        if (!this.started) {
            this.engine.startStun(this.handle);
            this.started = true;
            // Starting resets active, which calls onStop on every listener until a NAT result
            // arrives through setActive(true).
            setActive(false);
        }
    }

    public final void stop() {
        if (this.started) {
            this.engine.stopStun(this.handle);
            this.started = false;
            setActive(false);
        }
    }

    public final StunServer getServer() {
        return this.server;
    }

    public final boolean isNatRestricted() {
        return this.natRestricted;
    }

    /**
     * Because start runs before the add, a newly added listener misses that onStop. If STUN is
     * already started but not active, nothing is called now, and the listener is notified by the
     * next setActive.
     */
    public final void addListener(int userId, StartStopListener l) {
        this.engine.attachStunUser(this.handle, userId);
        if (isActive()) {
            l.onStart();
        } else {
            start();
        }
        synchronized (this) {
            this.listeners.add(l);
        }
    }

    /**
     * The manager calls this only for a server with the same host and port, so only the refresh
     * period is sent to the engine.
     */
    public final void setServer(StunServer s) {
        this.server = s;
        this.engine.setStunRefreshPeriod(this.handle, this.server.refreshPeriod);
    }

    public final void setNatType(NatType natType) {
        this.natType = natType;
        // Full-cone, port-restricted and restricted-cone NAT count as restricted; every other
        // type, including blocked, leaves it false.
        this.natRestricted =  this.natType.equals(NatType.E_NETWORK_FULLCONE_NAT) 
        						|| this.natType.equals(NatType.E_NETWORK_PORTRESTRICTED_NAT)
        						|| this.natType.equals(NatType.E_NETWORK_RESTRICTEDCONE_NAT);
        // Only the flag is cleared and stopStun is not called.
        if (natType.equals(NatType.E_NETWORK_BLOCKED)) {
            this.started = false;
        }
    }

    /**
     * Locks on this, like the listener add in addListener, so the set does not change while
     * listeners are being called.
     */
    public final synchronized void setActive(boolean active) {
        this.active = active;
        if (this.active) {
            for (StartStopListener l : this.listeners) {
                l.onStart();
            }
        } else {
            for (StartStopListener l : this.listeners) {
                l.onStop();
            }
        }
    }

    public final int getHandle() {
        return this.handle;
    }

    // Also matches a StunServer with the same host and port.
    @Override
    public boolean equals(Object obj) {
        // Another StunSession matches only if it is this same object; null and unrelated types
        // give false.
        boolean result = false;
        if (obj != null) {
        	if (obj == this) {
        		result = true;
        	} else if ((obj instanceof StunServer)) {
        		StunServer s = (StunServer) obj;
        		if ((this.server.host.equals( s.host)) && (this.server.port == s.port)) {
        			result = true;
        		}
        	}
        }
    	return result;
    }
}
