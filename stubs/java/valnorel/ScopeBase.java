// Stand-in for the scope type of the tag manager's component factory chain (renamed into this
// package); ScopeHelper is the one kind.
package valnorel;

interface ScopeBase {
}
