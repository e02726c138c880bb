/*
 * Package-private class with only an empty constructor, so it holds no state and has no behavior.
 */
package valnorel;

class Placeholder {

  Placeholder() {

    super();
  }
}
