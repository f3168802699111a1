/*
 * Shows a filter panel above the parameter table in a splitter and keeps two parameter rows, at
 * indices 2 and 3, in step with that panel while hiding them from the table. initTask and init
 * call populateFilter, which fills the table and then loads the filter panel from those rows.
 * FilterSynchState copies the other way, from the panel into the rows, before the superclass sync
 * runs. getState and doValidation sync first, so paramList and the checks see the panel's current
 * values.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.Task;

public class VicEventCProgFilterDisplay extends VicEventCMBaseDisplay
{
    private VicEventFilterPanel m_cprogramFilter;
    // indices in paramList
    private int FILTER_CHOICE=2;
    /**
     * Both indices are row numbers in parameterTable, and column 1 holds the values;
     * populateFilter hides these rows.
     */
    private int FILTER_TABLE=3;
    // number of filter parameters hidden from the parameter table
    private final int NUM_FILTER_PARAMS=2;
    public static MessageBundle msgFile = new MessageBundle("Via");
    /**
     * This is set only when setClientData receives a non-null value. doValidation reads
     * submitableDestinations from it, so that call must come first.
     */
    private ClientData m_clientData=null;

    public VicEventCProgFilterDisplay()
    {
        super();
        m_cprogramFilter = new VicEventFilterPanel(msgFile.getMessage("3255", false),
                                                   msgFile.getMessage("3246", false),
                                                   msgFile.getMessage("3248", false),
                                                   msgFile.getMessage("3247", false),
                                                   msgFile.getMessage("3249", false), event);
        Splitter s = new Splitter(m_cprogramFilter, super.parameterTable, true);
        this.add(s,"North");
    }

    /**
     * When an event exists, the panel is synced into the table before populateFilter reads it
     * back. The MCW part stays disabled, and NUM_FILTER_PARAMS is passed to hideParameterTable,
     * whether or not there is an event.
     */
    public void initTask (Task task)
    {
        super.initTask(task);

        if (event != null)
            FilterSynchState();

        setEnabledMCW(false);
        hideParameterTable(NUM_FILTER_PARAMS);
        if (event != null)
            populateFilter();
    }

    public void init()
    {
        populateFilter();
    }

    /**
     * populateTable runs first so the two rows hold values before they are read. The rows are then
     * hidden, so the user changes them only through the filter panel.
     */
    private void populateFilter()
    {
        super.populateTable();
        m_cprogramFilter.populateMCW( (String)parameterTable.getData( 1, FILTER_TABLE ) );
        m_cprogramFilter.setConcChoiceEntry((String)parameterTable.getData( 1, FILTER_CHOICE ));
        parameterTable.getGrid().setRowVisible(FILTER_CHOICE,false);
        parameterTable.getGrid().setRowVisible(FILTER_TABLE,false);        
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
     * Order matters here: the panel syncs its own state, its entries are written into the two
     * rows, and only then does super.synchState run, so it sees the new values.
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

    /**
     * Collects problems in four steps: the event's own message, the filter panel's problems, an
     * agent version check for each destination, and finally the superclass checks.
     */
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
        // A one-element argument array for MessageFormat, reused for each failing target name.
        Object[] targetName = new String[1];
        
        for (int idx = 0; idx < submitableDestinations.length ; idx++ )
        {
            // A target whose info throws InitException is reported as incompatible.
            try
            {
                targetAgentVer = m_clientData.client.getTargetManager().
                    getTargetInfo(submitableDestinations[idx]).getNodeProperty("agentVersion"); 
                
                // A version passes if it starts with "8.1.7" or "8.2" or if isNineOrAbove accepts
                // it. For example, "8.1.6" fails and "8.2.0" passes. A null version always fails
                // with message 3398.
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
