/*
 * Scope object that only holds a reference to the factory that created it.
 */
package valnorel;

public class ScopeHelper implements ScopeBase {
  final ComponentFactoryImpl outer;

  public ScopeHelper(final ComponentFactoryImpl impl) {
    this.outer = impl;
  }

}
