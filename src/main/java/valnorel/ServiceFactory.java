/*
 * Load source whose getContainer returns a new DefaultRootFactory and whose getContainerConfig
 * returns a new ProviderFactory, on each call.
 */
package valnorel;

class ServiceFactory implements ContainerLoadSource {

  @Override
  public final RootFactory getContainer() {
    return new DefaultRootFactory();
  }

  @Override
  public final LevelFactory getContainerConfig() {
    return new ProviderFactory();
  }
}
