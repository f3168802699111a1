/*
 * Shows only the filter panel: the parameter table is filled and then removed from the layout, yet
 * it still holds the filter values in rows 0 and 1 of column 1. populateFilter loads the panel
 * from those rows, and FilterSynchState writes the panel back into them before the superclass
 * sync. getState and doValidation call FilterSynchState first, so paramList and the checks match
 * the panel. Validation adds the event's message, the filter panel's problems, an agent version
 * check for each destination and the superclass problems.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

public class VicEventCProgFilterOnlyDisplay extends VicEventCMBaseDisplay
{
    private VicEventFilterPanel m_cprogramFilter;
    // indices in paramList
    private final int FILTER_CHOICE=0;
    /**
     * The filter entries occupy the first two rows here, at indices 0 and 1.
     */
    private final int FILTER_TABLE=1;
    // number of filter parameters
    private final int NUM_FILTER_PARAMS=2;
    public static MessageBundle msgFile = new MessageBundle("Via");
    /**
     * This must be set through a non-null setClientData before doValidation runs, because
     * doValidation reads its destinations.
     */
    private ClientData m_clientData=null;

    public VicEventCProgFilterOnlyDisplay()
    {
        super();
        m_cprogramFilter = new VicEventFilterPanel(msgFile.getMessage("3255", false),
                                                   msgFile.getMessage("3246", false),
                                                   msgFile.getMessage("3248", false),
                                                   msgFile.getMessage("3247", false),
                                                   msgFile.getMessage("3249", false), event);
        this.add(m_cprogramFilter,"North");
    }

    /**
     * With an event, the panel is synced into the table before populateFilter reads the rows back.
     * The MCW part stays disabled either way.
     */
    public void initTask (Task task)
    {
        super.initTask(task);

        if (event != null)
            FilterSynchState();

        setEnabledMCW(false);
        if (event != null)
            populateFilter();
    }

    public void init()
    {
        populateFilter();
    }

    private void populateFilter()
    {
        super.populateTable();
        m_cprogramFilter.populateMCW( (String)parameterTable.getData( 1, FILTER_TABLE ) );
        m_cprogramFilter.setConcChoiceEntry((String)parameterTable.getData( 1, FILTER_CHOICE ));
        parameterTable.getTable().setColumnHeaderVisible(false);  
        // Only the on-screen table is removed; FilterSynchState and populateFilter still read and
        // write its rows.
        this.remove(parameterTable);
    }

    public void setEnabledMCW(boolean isEnabled)
    {
        m_cprogramFilter.setEnabledMCW(isEnabled);
    }

    public void setEnabled(boolean isEnabled)
    {
        m_cprogramFilter.setEnabled(isEnabled);
        super.setEnabled(isEnabled);
    }

    /**
     * The superclass sync runs last so it picks up the two rows just written.
     */
    public void FilterSynchState()
    {
        m_cprogramFilter.synchState();
        parameterTable.setData( 1, FILTER_CHOICE, m_cprogramFilter.getConcChoiceEntry());
        parameterTable.setData( 1, FILTER_TABLE, m_cprogramFilter.getConcTableFieldsEntryString());
        super.synchState();
    }

    public Object getState()
    {
        FilterSynchState();
        return paramList;
    }

    public void setClientData(ClientData clientData)
    {
        if (clientData == null)
            return;

        m_clientData = clientData;
        super.setClientData(clientData);
    }

    public ValidationObject doValidation()
    {
        FilterSynchState();
        String validationMsg = (String)event.validate();
        ValidationObject validationObject = new ValidationObject();
        if ((validationMsg != null) && !validationMsg.equals(""))
            validationObject.addOneValidationProblem(new ValidationProblem(null, validationMsg, this));
        validationObject.addValidationProblems(m_cprogramFilter.doValidation(this));
  
        // Agent version check for every destination
        Target[] submitableDestinations  = m_clientData.submitableDestinations;
        String targetAgentVer="";
        Object[] targetName = new String[1];
        
        for (int idx = 0; idx < submitableDestinations.length ; idx++ )
        {
            try
            {
                targetAgentVer = m_clientData.client.getTargetManager().
                    getTargetInfo(submitableDestinations[idx]).getNodeProperty("agentVersion"); 
                
                // An accepted agent version starts with "8.1.7" or "8.2", or passes isNineOrAbove.
                // A version such as "8.0.6" is reported with message 3398. So is a null version,
                // or a target whose info lookup throws InitException.
                if(targetAgentVer==null || ( !targetAgentVer.startsWith("8.1.7") && !targetAgentVer.startsWith("8.2") && !VicEventValidateNDisplay.isNineOrAbove(targetAgentVer)))
                {
                    targetName[0]=submitableDestinations[idx].name;
                    validationObject.addOneValidationProblem(new ValidationProblem(this,MessageFormat.format(msgFile.getMessage("3398", false), targetName), this));
                }              
           }
           catch(InitException e)
           {
               targetName[0]=submitableDestinations[idx].name;
               validationObject.addOneValidationProblem(new ValidationProblem(this,MessageFormat.format(msgFile.getMessage("3398", false), targetName), this));
           }
                
        }

        validationObject.addValidationProblems(super.doValidation());
        return validationObject;
    }

}
