package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * VdaeTargetTypeFilterComponent gives us a way of filtering an 
 * event notification against its associated 
 * target type.  We currently use a case insensitive equals test.
 * 
 */

class VdaeTargetTypeFilterComponent extends VdaeEventFilterComponent
{
    /**
     * Runs after the superclass constructor returns, so it sees value as that constructor left it.
     */
    private boolean passAll = 
        VdaeEventFilterComponent.isWildcard(value);

    public VdaeTargetTypeFilterComponent(
        String name,
        String value)
    {
        super(name,value);
    }
  
    protected boolean applyCriterion(EventNotification event)
    {
        if(passAll)
        {
            return true;
        }
        else
        {
            // If the event's target type is null, equalsIgnoreCase returns false and the event is
            // filtered out.
            return value.equalsIgnoreCase(event.getTarget().type);
        }
    }
  
}
