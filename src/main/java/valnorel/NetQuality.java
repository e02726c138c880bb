/*
 * Six ordered quality grades; any code that reads ordinal() as an icon level depends on this
 * declaration order.
 */
package valnorel;

/**
 * Network quality grade the engine reports for a channel, from none to excellent; the ordinal is
 * the level shown by the quality icons (0-5).
 */
public enum NetQuality {
	E_NET_QUALITY_NONE, E_NET_QUALITY_BAD, E_NET_QUALITY_POOR, E_NET_QUALITY_FAIR, E_NET_QUALITY_GOOD, E_NET_QUALITY_EXCELLENT;
}
