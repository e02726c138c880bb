/*
 * Joins InviteMarker and RoomMarker in one type, adding no members.
 */
package valnorel;

public interface CombinedInviteMarker extends InviteMarker, RoomMarker {}
