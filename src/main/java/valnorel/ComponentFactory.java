/*
 * Factory producing a primary level factory and a secondary root factory.
 */
package valnorel;

interface ComponentFactory {

  LevelFactory createPrimary();
  RootFactory createSecondary();

}
