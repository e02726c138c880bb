/*
 * Keys a registration by user id and account id, and carries the id of a call that reconnectAll
 * should end, with -1 meaning none.
 */
package valnorel;

class AccountKey
{
	final AccountManager owner;
	public int callId;
	public int userId;
	public int accountId;

	public AccountKey(AccountManager owner, int userId, int accountId) {
		this.owner = owner;
		callId = -1;
		this.userId = userId;
		this.accountId = accountId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AccountKey)) {
			return false;
		}

		AccountKey accKey = (AccountKey)obj;
		// callId and owner are ignored, so pendingReconnects.remove matches a freshly built key
		// with the same two ids.
		return (userId == accKey.userId && accountId == accKey.accountId);
	}

	@Override
	public String toString() {
		String str = "";
		str += "userId=" + userId + ";";
		str += "accountId=" + accountId + ";";
		str += "callId=" + callId + ";";
		return str;
	}
}
