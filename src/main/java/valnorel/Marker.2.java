package valnorel;

public interface Marker {
}
