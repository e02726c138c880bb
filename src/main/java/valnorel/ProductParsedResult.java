/*
 * Wraps a product id and returns it unchanged as the display result.
 */
package valnorel;

public final class ProductParsedResult extends ParsedResult {

  private String productId;
  
  @Override
  public String getDisplayResult() {
    return productId;
  }
}
