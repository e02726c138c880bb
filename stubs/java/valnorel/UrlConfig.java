// Stand-in for the element type of the hit parameter list EventQueue.enqueue takes (analytics,
// renamed into this package).
package valnorel;

final class UrlConfig {
}
