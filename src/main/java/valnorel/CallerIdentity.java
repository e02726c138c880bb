/*
 * Holds a call party's URI, user id, display name and redirect reference. toString formats it as
 * "Name <uri>" when a display name is set, otherwise as the bare URI.
 */
package valnorel;

public class CallerIdentity {
	private String uri;
	private String userId;
	private String displayName;
	private String redirectReference;

	public final String getUri() {
		return this.uri;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final String getDisplayName() {
		return this.displayName;
	}

	public final void setRedirectReference(String redirectReference) {
		this.redirectReference = redirectReference;
	}

	public final void setUri(String uri) {
		this.uri = uri;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Example: display name "Desk" and uri "u1" give "Desk <u1>"; a null uri prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (this.displayName != null) {
			sb.append(this.displayName);
			sb.append(" ");
			sb.append("<");
			sb.append(this.uri);
			sb.append(">");
		} else {
			sb.append(this.uri);
		}
		return sb.toString();
	}
}
