/*
 * Level factory whose createNextLevel returns a new BuilderFactory on every call.
 */
package valnorel;

class ProviderFactory implements LevelFactory {


  @Override
  public final NextLevelFactory createNextLevel() {

    NextLevelFactory nextLevelFactory = new BuilderFactory();

    return nextLevelFactory;
  }

}
