/*
 * An empty PlaceholderCallback implementation that adds no fields or logic of its own.
 */
package valnorel;

class EmptyPlaceholder2 implements PlaceholderCallback {

    EmptyPlaceholder2() {

    }
}
