// Stand-in for a link of the tag manager's component factory chain (renamed into this package).
package valnorel;

interface TerminalLevel {
  TerminalLevel createLeft();

  TerminalLevel createRight();

  TerminalLevel createMiddle();

  TerminalLevel createTail();

  ComponentFactory createComponent();
}
