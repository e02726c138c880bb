package valnorel;

/**
 * Current state of the Telephony Device.
 * 
 */
public enum CallState2 
{
	/** Idle means ready to receive or place a call */
	IDLE,
	/** An incoming call is ringing on the device */
	RINGING,
	/** At least one call exists that is dialing, active, or on hold */
	OFFHOOK;	
}
