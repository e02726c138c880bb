/*
 * Exposes an asset's id and digest strings as a self-typed Factory.
 */
package valnorel;

public interface DataItemAsset extends Factory<DataItemAsset>
{
    String getId();
    
    String getDigest();
}
