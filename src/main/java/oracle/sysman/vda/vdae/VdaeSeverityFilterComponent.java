package oracle.sysman.vda.vdae;

import oracle.sysman.emSDK.client.omsClient.EventNotification;

/**
 * VdaeSeverityFilterComponent gives us a way of filtering an 
 * event notification against its associated 
 * severity.  At this time we only use an equals test.
 * 
 */

class VdaeSeverityFilterComponent extends VdaeEventFilterComponent
{
    /**
     * Field initializers run after the superclass constructor returns, so they see value as that
     * constructor left it.
     */
    private boolean passAll = 
        VdaeEventFilterComponent.isWildcard(value);
    
    private int severity =
        VdaeEventLoggerTemplate.getSeverityFromString(value);
  
  
    public VdaeSeverityFilterComponent(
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
            // Without the wildcard, only an exact match on the parsed severity passes.
            return (severity == event.getSeverity());
        }
    }
  
}
