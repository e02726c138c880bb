// Stand-in for the request type EventQueue.enqueue takes (analytics, renamed into this package).
package valnorel;

interface DispatchRequest {
}
