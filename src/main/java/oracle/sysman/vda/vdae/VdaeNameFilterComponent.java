/*
 * Filter component that passes an event whose name equals the configured value, ignoring case, or
 * every event when the value is a wildcard.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;

class VdaeNameFilterComponent extends VdaeEventFilterComponent
{
    /**
     * Set once from isWildcard, so a wildcard skips reading the name.
     */
    boolean passAll = false;

    public VdaeNameFilterComponent(String criterion, String value)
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
           if (value.equalsIgnoreCase(n.getName()))
               return true;
           else
               return false;
       }
       catch (InternalException ie)
       {
          // A failure reading the name counts as no match.
          ie.printStackTrace();
          return false;
       }
    }

}
