/*
 * A ResultParser held in the shared parsers array, with precompiled patterns for vCard text.
 */
package valnorel;

import java.util.regex.Pattern;

public final class VCardResultParser extends ResultParser   {

  private static final Pattern BEGIN = Pattern.compile("BEGIN:VCARD", Pattern.CASE_INSENSITIVE);
  private static final Pattern DATE = Pattern.compile("\\d{4}-?\\d{2}-?\\d{2}");
  /**
   * FOLDING matches CRLF followed by a space or tab. UNESCAPED_SEMICOLONS matches a run of
   * semicolons with no backslash directly before it.
   */
  private static final Pattern FOLDING = Pattern.compile("\r\n[ \t]");
  private static final Pattern NEWLINE_ESCAPE = Pattern.compile("\\\\[nN]");
  private static final Pattern ESCAPED_CHARS = Pattern.compile("\\\\([,;\\\\])");
  private static final Pattern EQUALS = Pattern.compile("=");
  private static final Pattern SEMICOLON = Pattern.compile(";");
  private static final Pattern UNESCAPED_SEMICOLONS = Pattern.compile("(?<!\\\\);+");
 

  
}
