// Stand-in for a Play Services callback interface renamed into this package, of which only the
// name is left: EmptyPlaceholder2 implements it without members.
package valnorel;

interface PlaceholderCallback {
}
