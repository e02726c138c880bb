/*
 * Describes an event by an int type code and its DataItem2.
 */
package valnorel;

public interface DataEvent extends Factory<DataEvent>
{
    int getType();
    
    DataItem2 getDataItem();
}
