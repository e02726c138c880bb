package valnorel;

/**
 * Marker type with no members; only its ResultMarker type matters.
 */
public final class SignInResultTag
  implements ResultMarker
{}
