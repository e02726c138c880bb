// Stand-in for one of zxing's result parsers (com.google.zxing.client.result, renamed into this
// package), a shell like the other parsers here: ResultParser only constructs it.
package valnorel;

public final class UrlToResultParser extends ResultParser {
}
