/*
 * Consumer that casts its input to PersonResult, calls ne() and then nG(), then reads the items,
 * token and detail; any other input type throws ClassCastException.
 */
package valnorel;

class PersonResultCallback implements ResultConsumer {
    PersonListener personHolder;

    PersonResultCallback() {
    }

    @Override
    public final void consume(Object obj) {
        PersonResult personResult = (PersonResult) obj;
        PersonListener personListener = this.personHolder;
        personResult.ne().nG();
        personResult.getPersonItems();
        personResult.getToken();
        personResult.getDetail();
    }
}
