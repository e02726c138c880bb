// Stand-in for a link of the tag manager's component factory chain (renamed into this package).
package valnorel;

interface NextLevelFactory {
  TerminalLevel createTerminal();
}
