/*
 * Root factory whose createFactory returns a new ComponentFactoryImpl each call.
 */
package valnorel;

class DefaultRootFactory implements RootFactory {
  @Override
  public final ScopeFactory createFactory() {
    return new ComponentFactoryImpl();
  }
}
