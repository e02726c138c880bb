// Stand-in for the tag manager type (renamed into this package) that a LooperThread works for;
// the thread only keeps it.
package valnorel;

interface LooperOwner {
}
