package valnorel;

/**
 * Payload of the security events: the call, the engine's security info and the short
 * authentication string to confirm.
 */
public class CallStateEvent {
	public Call connection;
	public String securityInfo;
	public String sas;

	public CallStateEvent(Call connection, String securityInfo, String sas) {
		this.connection = connection;
		this.securityInfo = securityInfo;
		this.sas = sas;
	}
}
