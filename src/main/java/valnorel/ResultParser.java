/*
 * Abstract base for the result parsers. Its static parsers array creates one instance of each
 * listed parser when the class loads, in the order in which they are tried. It also keeps
 * precompiled patterns for digit, alphanumeric and separator checks.
 */
package valnorel;

import java.util.regex.Pattern;

public abstract class ResultParser {

  // Parsers in the order in which they are tried
  private static final ResultParser[] parsers = {new BookmarkResultParser(), 
                                                 new DocomoAddressBookResultParser(), 
                                                 new DocomoEmailResultParser(), 
                                                 new AuAddressBookResultParser(), 
                                                 new VCardResultParser(),
                                                 new BizcardResultParser(),
                                                 new EmailResultParser(),
                                                 new UriResultParser(), 
                                                 new CalendarResultParser(), 
                                                 new TelResultParser(),                                                                                                            
                                                 new TextResultParser(),
                                                 new GeoResultParser(),
                                                 new MmsResultParser(),
                                                 new AddressBookResultParser(),
                                                 new SmsResultParser(),
                                                 new UrlToResultParser(),
                                                 new IsbnResultParser(),
                                                 new WifiResultParser(),
                                                 new ProductResultParser()

                                                  };

  /**
   * DIGITS and ALPHANUM use *, so an empty string matches too. With matches(), "" passes DIGITS
   * while "12a" fails it.
   */
  private static final Pattern DIGITS = Pattern.compile("\\d*");
  private static final Pattern ALPHANUM = Pattern.compile("[a-zA-Z0-9]*");
  /**
   * These single-character patterns can be used with split to break text at '&' or '='. Holding
   * them in static fields compiles each pattern once instead of on every call.
   */
  private static final Pattern AMPERSAND = Pattern.compile("&");
  private static final Pattern EQUALS = Pattern.compile("=");
   
  
}
