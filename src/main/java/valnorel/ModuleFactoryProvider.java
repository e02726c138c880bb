/*
 * Provider whose createFactory returns a new ModuleFactory each call.
 */
package valnorel;

class ModuleFactoryProvider implements ModuleFactoryProviderBase {
  @Override
  public final ModuleFactoryBase createFactory() {
    return new ModuleFactory();
  }
}
