/*
 * Terminal level whose four create methods each return another new TerminalFactory, and whose
 * createComponent returns a new DefaultComponentFactory. No state is shared between the instances.
 */
package valnorel;

class TerminalFactory implements TerminalLevel {

  @Override
  public final TerminalLevel createLeft() {
    return new TerminalFactory();
  }

  @Override
  public final TerminalLevel createRight() {
    return new TerminalFactory();
  }

  @Override
  public final TerminalLevel createMiddle() {
    return new TerminalFactory();
  }

  @Override
  public final TerminalLevel createTail() {
    return new TerminalFactory();
  }
  @Override
  public final ComponentFactory createComponent() {
    return new DefaultComponentFactory();
  }

}
