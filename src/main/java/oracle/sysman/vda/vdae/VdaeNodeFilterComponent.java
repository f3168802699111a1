/*
 * Filter component that passes events whose node equals the configured value, ignoring case, or
 * all events when the value is a wildcard.
 */
package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

class VdaeNodeFilterComponent extends VdaeEventFilterComponent
{
    boolean passAll = false;

    public VdaeNodeFilterComponent(String criterion, String value)
    {
       super(criterion, value);
       passAll = isWildcard(this.value);
    }

    protected boolean applyCriterion(EventNotification n)
    {
        if (passAll)
            return true;
        if (n.getNode().equalsIgnoreCase(value))
            return true;
        else
            return false;
    }

}
