/*
 * Thread that waits until the account's user is ready and then registers it once. Each pass takes
 * the account lock and checks three things: no user is pending unregister, readyForRegister is set
 * and no STUN callback is awaited. Otherwise it waits on the lock and tries again. Once the checks
 * pass, it prepares the user, applies settings and registers, then leaves the loop.
 */
package valnorel;

class UserRegisterThread extends Thread {
	final Account2 owner;
	private boolean running = true;

	UserRegisterThread(Account2 owner) {
		this.owner = owner;
	}

	public final void requestStop() {
		this.running = false;
	}

	@Override
	public void run() {
		super.run();
		owner.logger.onEvent("User", "register thread - start userId=" + owner.userId + " accountId=" + owner.getAccountId());



		long startSteady = System.currentTimeMillis();
		long elapsed = 0L;
		// Wait per pass starts at 100 ms and doubles to 200 ms at most once.
		long timeToWaitBase = 100;
		long timeToWait = timeToWaitBase;
		int increased = 0;
		// requestStop takes effect at the next check. If it was called before run, the thread goes
		// straight to the stop log.
		while (running) {
			boolean shouldWait;

			synchronized (owner.lock) {
				owner.logger.onEvent("User", " - waitToRegister hasUserForUnregister=" + owner.engine.hasUserForUnregister(owner.accountConfig.getAccountId()) + " readyForRegister=" + owner.readyForRegister + " waitStunCallback=" + owner.waitStunCallback);


				if ((!owner.engine.hasUserForUnregister(owner.accountConfig.getAccountId())) && (owner.readyForRegister) && (!owner.waitStunCallback)) {
					shouldWait = false;
				} else {
					shouldWait = true;
				}



				if (shouldWait) {

					owner.logger.onEvent("User", "register thread - wait userId=" + owner.userId + " accountId=" + owner.getAccountId());
					try {
						// Waits on the account lock, releasing it so the init thread can proceed
						// during each wait.
						owner.lock.wait(timeToWait);
					} catch (InterruptedException e) {
						// An interrupt while waiting becomes a RuntimeException that ends the
						// thread.
						throw new RuntimeException(e.getMessage());
					}
					// Poll slower after 5 minutes and give up after 15 minutes.
					if ((elapsed >= 300000L) && (increased == 0)) {
						// elapsed comes from the previous pass, so the doubling happens on the
						// first wait after five minutes have been measured.
						timeToWait *= 2;
						increased = 1;
					}
					// Once this is false, control falls out of the lock to the break, which ends
					// the loop without registering.
					if ((increased == 0) || (elapsed < 900000L)) {
						elapsed = System.currentTimeMillis() - startSteady;
						continue;
					}
				}
				else {
					try
					{
						owner.logger.onEvent("User", "register thread - try to register userId=" + owner.userId + " accountId=" + owner.getAccountId());

						// With userId -1 or an engine that is not ready, nothing is registered,
						// but the loop still ends.
						if ((owner.userId != -1) && (owner.engine.isReady())) {
							owner.engine.prepareUser(owner.userId);
							owner.engine.applyUserSettings(owner.userId);
							owner.engine.registerUser(owner.userId);
						}
					}
					catch (NumberFormatException e)
					{
						throw new RuntimeException(e.getMessage());
					} catch (ContactLookupException e) {
						owner.logger.onEvent("User", "register thread - failure userId=" + owner.userId + " accountId=" + owner.getAccountId());


						// A failure whose message is exactly "registerUser | WAIT" is only logged;
						// either way there is no retry.
						if (!e.getMessage().equals("registerUser | WAIT")) {
							throw new RuntimeException(e.getMessage());
						}
					}
				}
			}
			// Reached after a registration attempt or after the fifteen-minute limit; waiting
			// passes skip it through continue.
			break;
		}
		owner.logger.onEvent("User", "register thread - stop userId=" + owner.userId + " accountId=" + owner.getAccountId());
	}
}
