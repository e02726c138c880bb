// Stand-in for a link of the tag manager's component factory chain (renamed into this package).
package valnorel;

interface ScopeFactory {
  LevelFactory createFirst();

  LevelFactory createSecond();

  ScopeBase createScope1();

  ScopeBase createScope2();

  ScopeBase createScope3();

  ScopeBase createScope4();
}
