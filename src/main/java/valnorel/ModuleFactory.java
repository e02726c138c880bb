/*
 * Module factory whose createDelegate returns a new ServiceFactory each call.
 */
package valnorel;

class ModuleFactory implements ModuleFactoryBase {

  @Override
  public final ContainerLoadSource createDelegate() {
    return new ServiceFactory();
  }
}
