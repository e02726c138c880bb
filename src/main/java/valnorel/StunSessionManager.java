/*
 * Process-wide registry of STUN sessions keyed by server host and port. getOrCreate reuses a
 * matching session, or creates and stores a new one. updateNatType routes a NAT result by engine
 * handle to its session and marks that session active.
 */
package valnorel;

import java.util.HashSet;

public class StunSessionManager {
	private static final StunSessionManager INSTANCE = new StunSessionManager();
	private final HashSet<StunSession> sessions = new HashSet<>();

	public static StunSessionManager getInstance() {
		return INSTANCE;
	}

	public final void restartAll() {
		for (StunSession stunSession : this.sessions) {
			stunSession.stop();
			stunSession.start();
		}
	}

	public final StunSession getOrCreate(VoipEngine engine, StunServer server) {
		StunSession session = null;
		for (StunSession existingSession : this.sessions) {
			// Calls the session's equals with a StunServer, which matches by host and port.
			if (existingSession.equals(server)) {
				session = existingSession;
				break;
			}
		}

		if (session == null) {
			session = new StunSession(engine, server);
			this.sessions.add(session);
		} else {
			StunServer existingServer = session.getServer();
			// The shorter period wins. Example: an existing 30000 ms with a new 15000 ms switches
			// to the new server, while a new 60000 ms leaves it unchanged.
			if (server.refreshPeriod < existingServer.refreshPeriod) {
				session.setServer(server);
			}
		}

		return session;
	}

	public final void updateNatType(int handle, NatType natType) {
		StunSession session = null;
		for (StunSession existingSession : this.sessions) {
			if ( existingSession.getHandle() == handle) {
				session = existingSession;
				break;
			}
		}

		// An unknown handle is ignored.
		if (session != null) {
			session.setNatType(natType);
			session.setActive(true);
		}
	}

	public final void clear() {
		// Drops the sessions from the set without stopping them.
		this.sessions.clear();
	}
}
