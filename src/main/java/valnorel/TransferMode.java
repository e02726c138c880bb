package valnorel;

/**
 * How a call transfer proceeds; NORMAL means no transfer is under way.
 */
public enum TransferMode 
{
   NORMAL, //transfer mode is not activated
   UNATTENDED_TRANSFER,
   ATTENDED_TRANSFER;
}
