/*
 * Thread that sets up an account's engine user before registration. Under the account lock it
 * removes any earlier user for the account id. If the engine is ready, it adds a SIP or IAX user
 * from the account config. SIP also gets codecs, callback number, expiry, transport, rport, PRACK,
 * STUN, presence, video and TLS settings. At the end it copies URLs and credentials onto the
 * account and sets readyForRegister, which UserRegisterThread polls under the same lock.
 */
package valnorel;

class UserInitThread extends Thread {
	final Account2 owner;
	/**
	 * Read only once, before the lock is taken, so a stop requested after that point does not
	 * interrupt setup.
	 */
	private boolean running = true;

	UserInitThread(Account2 owner) {
		this.owner = owner;
	}

	public final void requestStop() {
		this.running = false;
	}

	@Override
	public void run() {
		// Thread.run does nothing here, because no Runnable was passed to the constructor.
		super.run();
		// Cleared before anything else, so a polling register thread waits until this thread sets
		// it true at the end.
		owner.readyForRegister = false;
		owner.logger.onEvent("User", "init thread - start");
		try {
			if (running) {
				synchronized (owner.lock) {
					// The register thread also waits while the engine reports a user pending
					// unregister for this account id.
					owner.engine.unregisterAccountUser(owner.accountConfig.getAccountId());
					// If the engine is not ready, no user is added and readyForRegister stays
					// false.
					if (owner.engine.isReady()) {

						if (owner.accountConfig.getProtocol().equals(Protocol.PROTO_SIP)) {

							String outboundProxy = owner.accountConfig.getOutboundProxy();
							// A missing outbound proxy is passed as an empty string.
							if (outboundProxy == null) {
								outboundProxy = new String("");
							}

							owner.logger.onEvent("User", "init thread - add user SIP");

							int userId = owner.engine.addUser(owner.accountConfig.getProtocol(),
									owner.accountConfig.getUsername(),
									owner.accountConfig.getPassword(),
									outboundProxy,
									owner.accountConfig.getHost(),
									owner.accountConfig.getCallerIdName(),
									owner.accountConfig.getCallerIdName());

							// The engine user id is stored on the account, and the register thread
							// uses it later.
							owner.userId = userId;
							if (owner.accountConfig.hasCustomCodecs()) {
								owner.applyCodecs(owner.accountConfig);
							}

							String callbackNumber = owner.accountConfig.getCallbackNumber();
							if ((callbackNumber != null) && (!callbackNumber.equals(""))) {
								owner.engine.setCallbackNumber(userId, callbackNumber);
							}

							owner.engine.setRegistrationExpiry(userId, new Integer(owner.accountConfig.getRegistrationExpiry()));
							owner.engine.setTransport(userId, TransportType.fromValue(owner.accountConfig.getTransportType()));
							// The rport and PRACK booleans are sent to the engine as 1 or 0.
							owner.engine.setRport(userId, owner.accountConfig.isRportEnabled() ? 1 : 0);
							owner.engine.setPrack(userId, owner.accountConfig.isPrackEnabled() ? 1 : 0);

							owner.applySipSettings(owner.accountConfig);

							StunServer stunServerForAccount = null;
							// Custom mode builds a server from the account's host, port and
							// period, and default mode takes the engine's server. Any other mode
							// leaves the server null, so stunSession is set to null below.
							if (StunMode.fromValue(owner.accountConfig.getUseStun()).equals(StunMode.USE_CUSTOM)) {
								stunServerForAccount = new StunServer(owner.accountConfig.getStunHost(),
										Account2.parsePort(owner, owner.accountConfig.getStunPort()),
										Long.valueOf(owner.accountConfig.getStunRefreshPeriod()));
							} else if (StunMode.fromValue(owner.accountConfig.getUseStun()).equals(StunMode.USE_DEFAULT)) {
								stunServerForAccount = owner.engine.getDefaultStunServer();
							}

							// Refresh period is configured in seconds.
							if (stunServerForAccount != null) {
								// Example: a configured 30 becomes 30000 ms.
								stunServerForAccount.refreshPeriod = (stunServerForAccount.refreshPeriod * 1000L);
							}

							if (stunServerForAccount == null) {
								owner.stunSession = null;
							} else {

								StunSessionManager stunSessionManager = StunSessionManager.getInstance();
								// Accounts with the same STUN host and port share one session
								// through the manager.
								owner.stunSession = stunSessionManager.getOrCreate(owner.engine, stunServerForAccount);


								// Runs before addListener, which can call the listener's onStart
								// at once when the session is already active.
								owner.startWaitingForStun();


								owner.stunSession.addListener(owner.userId, owner.stunListener);
							}

							if (owner.accountConfig.isPresenceEnabled()) {
								owner.enablePresence(userId);
								owner.publishPresence(userId);
							}

							if (owner.engine.isVideoEnabled()) {
								owner.engine.setVideoEnabled(owner.userId, true);
							}


							// Compares the configured transport string with the TLS constant's
							// toString.
							if (owner.accountConfig.transportType.equals(TransportType.E_TRANSPORT_TLS.toString())) {
								owner.engine.setSecureUser(userId, SecureUserType.E_SCUSR_COMMON, "0", "0");

								// SRTP SDES is set only for TLS users with useSrtp2 enabled.
								if (owner.accountConfig.useSrtp2) {
									owner.engine.setSrtpMode(userId, SrtpMode.E_SRTP_SDES);
								}
							}

						} else if (owner.accountConfig.getProtocol().equals(Protocol.PROTO_IAX)) {
							owner.logger.onEvent("User", "init thread - add user IAX");

							int userId = owner.engine.addUser(owner.accountConfig.getProtocol(),
									owner.accountConfig.getUsername(),
									owner.accountConfig.getPassword(),
									owner.accountConfig.getHost(),
									owner.accountConfig.getContext(),
									owner.accountConfig.getCallerIdName(), owner.accountConfig.getCallerIdNumber());

							owner.userId = userId;
							if (owner.accountConfig.hasCustomCodecs()) {
								owner.applyCodecs(owner.accountConfig);
							}

							owner.engine.setRegistrationExpiry(userId, new Integer(owner.accountConfig.getRegistrationExpiry()));
						}

						// Runs for both protocols, after the protocol-specific setup.
						owner.applyAccount(owner.accountConfig);

						owner.balanceUrl = owner.accountConfig.getBalanceUrl();
						owner.rateUrl = owner.accountConfig.getRateUrl();

						owner.username = owner.accountConfig.getUsername();
						owner.password = owner.accountConfig.getPassword();

						// Set last, still inside the lock, so the register thread proceeds only
						// after every setting is applied.
						owner.readyForRegister = true;

						owner.onUserInitialized();
					}
				}
			}
		}
		catch (EngineException e) {
			// Engine and contact lookup failures are rethrown unchecked with only their message.
			// This ends the thread before the stop log line.
			throw new RuntimeException(e.getMessage());
		} catch (ContactLookupException e) {
			throw new RuntimeException(e.getMessage());
		}

		owner.logger.onEvent("User", "init thread - stop");
	}
}
