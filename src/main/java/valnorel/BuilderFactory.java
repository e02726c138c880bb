/*
 * Next-level factory whose createTerminal returns a new TerminalFactory on each call.
 */
package valnorel;

class BuilderFactory implements NextLevelFactory {

  @Override
  public final TerminalLevel createTerminal() {
    return new TerminalFactory();
  }
}
