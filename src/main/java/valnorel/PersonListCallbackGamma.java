/*
 * Consumer expecting a PersonListResult: it calls ne(), then nG() on the result, then reads the
 * items and the token; passing another type raises ClassCastException.
 */
package valnorel;

class PersonListCallbackGamma implements ResultConsumer {
    PersonListListener personListHolder;

    PersonListCallbackGamma() {
    }

    @Override
    public final void consume(Object obj) {
        PersonListResult personListResult = (PersonListResult) obj;
        PersonListListener personListListener = this.personListHolder;
        personListResult.ne().nG();
        personListResult.getPersonListItems();
        personListResult.getToken();
    }
}
