package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * VdaeTargetNameFilterComponent gives us a way of filtering an 
 * event notification against its associated 
 * target name.  We currently use a case insensitive comparison.
 * 
 */

class VdaeTargetNameFilterComponent extends VdaeEventFilterComponent
{
    /**
     * Runs after the superclass constructor returns, so it sees value as that constructor left it.
     */
    private boolean passAll = VdaeEventFilterComponent.isWildcard(value);
      
    public VdaeTargetNameFilterComponent(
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
            // If the event's target name is null, equalsIgnoreCase returns false and the event is
            // filtered out.
            return value.equalsIgnoreCase(event.getTarget().name);
        }
    }
  
}
