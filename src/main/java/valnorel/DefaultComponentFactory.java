/*
 * Component factory that returns a new ProviderFactory as primary and a new DefaultRootFactory as
 * secondary on every call.
 */
package valnorel;

class DefaultComponentFactory implements ComponentFactory {
  @Override
  public final LevelFactory createPrimary() {

    ProviderFactory levelFactory = new ProviderFactory();

    return levelFactory;
  }

  @Override
  public final RootFactory createSecondary() {

    RootFactory rootFactory = new DefaultRootFactory();

    return rootFactory;
  }
}
