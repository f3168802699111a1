/*
 * Filter component that passes events whose owner equals the configured value, ignoring case, or
 * every event for a wildcard value.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

class VdaeOwnerFilterComponent extends VdaeEventFilterComponent
{
    /**
     * Set once in the constructor from isWildcard.
     */
    private boolean passAll = false;
    
    public VdaeOwnerFilterComponent(String criterion, String value)
    {
        super(criterion, value);
        passAll = isWildcard(this.value);
    }

    protected boolean applyCriterion(EventNotification n)
    {
       if (passAll)
           return true;
       try
       {
           // A null owner never matches, because equalsIgnoreCase returns false for null.
           if (value.equalsIgnoreCase(n.getOwner()))
               return true;
           else
               return false;
       }
       catch (InternalException ie)
       {
          // An owner that cannot be read makes the event fail this component.
          ie.printStackTrace();
          return false;
       }
    }
}
