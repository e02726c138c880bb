/*
 * Scope factory whose two level methods each return a new ProviderFactory and whose four scope
 * methods each return a new ScopeHelper bound to this instance. Every call creates a fresh object
 * and nothing is cached.
 */
package valnorel;

class ComponentFactoryImpl implements ScopeFactory {

  @Override
  public final LevelFactory createFirst() {
    return new ProviderFactory();
  }

  @Override
  public final LevelFactory createSecond() {
    return new ProviderFactory();
  }

  @Override
  public final ScopeBase createScope1() {
    return new ScopeHelper( this );
  }

  @Override
  public final ScopeBase createScope2() {
    return new ScopeHelper(this);
  }

  @Override
  public final ScopeBase createScope3() {
    return new ScopeHelper( this );
  }

  @Override
  public final ScopeBase createScope4() {
    return new ScopeHelper(this);
  }

}
