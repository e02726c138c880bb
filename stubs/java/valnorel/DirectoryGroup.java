// Stand-in for the recipient chips library's directory search parameters (renamed into this
// package): one contacts directory, the text searched in it and its filter.
package valnorel;

final class DirectoryGroup {
    long id;
    String accountName;
    String displayName;
    CharSequence constraint;
    DirectoryFilter filter;
}
