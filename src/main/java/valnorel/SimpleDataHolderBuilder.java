/*
 * Public subclass that lets code outside the package build a DataHolderBuilder from column keys.
 */
package valnorel;

public final class SimpleDataHolderBuilder extends DataHolderBuilder {
    public SimpleDataHolderBuilder(String[] strArr) {
        super(strArr, (byte) 0);
    }
}
