/*
 * 5060 is the standard default SIP port; the field is public and mutable.
 */
package valnorel;

/**
 * The engine's SIP settings; port is the local SIP port an account falls back to.
 */
public class SipConfig {
    public int port = 5060;
}
