package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtx.VtxGBPanel;

public class VtcetTaskDisplay extends EwtContainer
	implements VtkTaskDisplay, TrustedTaskInterface
{
/**
 * Column indices used for every row. The headers array below lists its titles in this same order.
 */
protected final int EVENT_NAME_COLUMN = 0;
protected final int VALUE_COLUMN = 1;
protected final int DEFAULT_VALUE_COLUMN = 2;
protected final int DATA_TYPE_COLUMN = 3;
protected final int NUM_COLUMN = 4;


protected VtcetMultiColumnWidget parameterTable = null;
private EMDataSource dataSource = null;
protected Task event = null;	
protected EventTestParameterDescriptor dispEvent = null;
protected int numParameter = 0;
public    static MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");
/**
 * Entries line up by position with the *_COLUMN indices, which is why the message ids are not in
 * numeric order.
 */
private   final String [] headers = {
			    msgFile.getMessage("3000", false),
			    msgFile.getMessage("3002", false),
			    msgFile.getMessage("3003", false),
         		    msgFile.getMessage("3001", false)};

protected EventTestParameterValidate[] paramList = null;
protected boolean isTableShown = true;
private VtxGBPanel m_NoParamsRequired = null;
private ClientData m_clientData = null;

//constructor
public VtcetTaskDisplay()
{
    	setLayout(new BorderLayout());
       	    //dataSource is set up before the multicolumnwidget is hooked up with it
	String data[][] = new String[0][NUM_COLUMN]; 
    	dataSource = new EMDataSource(headers, data);

    	parameterTable = new VtcetMultiColumnWidget(dataSource, VALUE_COLUMN, this); //1 editable column
    	add(parameterTable);

	//label shown instead of the table when no parameters are required
	TabbableTextLabel info = new TabbableTextLabel (msgFile.getMessage("3023", false));
    	// Built once here but added to the container only by hideParameterTable when there are no
    	// rows. isTableShown starts true because the table is what was added above.
    	m_NoParamsRequired = new VtxGBPanel();
    	m_NoParamsRequired.add (info, 0, 0, 1, 1, 2, 10,
        	1.0, 0.0, 10, 10, 0, 0);
}

public void initTask(Task event)
{
     // Before switching events, pending edits are committed and copied back into the previous
     // event's parameters so they are not lost.
     if (this.event != null)
     {	
    	if(parameterTable.getGrid().isEditing())
	    parameterTable.getGrid().commitCellEdit();
	synchState(); //first, sync the state

	this.event = null;
	numParameter = 0; //set this to be zero so sync won't execute for event while table is refilled for another event
	paramList = null;
     }
     // A task that is not an EventTestParameterDescriptor leaves event null, so later syncs,
     // resets and setState do nothing.
     if (event instanceof EventTestParameterDescriptor)
     {
	this.event = event;
	dispEvent = (EventTestParameterDescriptor)event;
	
	// A null parameter list counts as zero rows, giving an empty table and the no-parameters
	// panel.
	if (dispEvent.getParameterList()!=null)
		numParameter = dispEvent.getParameterList().length;
	else numParameter = 0;

	paramList = dispEvent.getParameterList();

	String data[][] = new String[numParameter][NUM_COLUMN]; 
	dataSource.replaceDataSet(headers, data); //make sure table is cleared out

    	//fill in table
    	populateTable();
	hideParameterTable(0); //decide whether the table is shown or not
     }
}

protected void hideParameterTable(int MIN_NUM_PARAM)
{
	// The table is visible only when there are more than MIN_NUM_PARAM rows. isTableShown keeps
	// each component from being added or removed twice.
	if ( numParameter <= MIN_NUM_PARAM )
	{
	    if (isTableShown)
	    {
		//no parameter required, hide the table
		parameterTable.getTable().setColumnHeaderVisible(false);
	    	remove(parameterTable);		
	    	add(m_NoParamsRequired, BorderLayout.CENTER); //add dialog only if there is no para to display
		isTableShown = false;
	    }
	}
	else 
	{
	    if ( !isTableShown )
	    {
		parameterTable.getTable().setColumnHeaderVisible(true);
		remove(m_NoParamsRequired);
		add(parameterTable); //otherwise dialog will cover table
		isTableShown = true;
	    }
	}
	refreshDisplay();
}
	
/**
 * Requires an event installed by initTask, since event is null before that.
 */
public VniTaskInfo getTaskInfo()
{   return event.getTaskInfo(); }

public void setTaskInfo(VniTaskInfo info)
{   event.setTaskInfo(info);   }

public void init()
{   populateTable();    }

/**
 * obj is not used. The table is reloaded from the current paramList.
 */
public boolean setState(Object obj)
{
	  if (event == null) return false;
	  if(parameterTable.getGrid().isEditing()) parameterTable.getGrid().commitCellEdit();

    	  populateTable(); 
	  return true; 
}

protected void synchState()
{
	if (event == null) return;

	//if there was any editing happening, forces editing to end so that value can be copied over
	if(parameterTable.getGrid().isEditing())
		parameterTable.getGrid().commitCellEdit();

	// Row j of the table holds paramList[j], so numParameter must not exceed paramList's length
	// here.
	for(int j=0; j<numParameter; j++)
	{
	   paramList[j].setValue((String)parameterTable.getData(VALUE_COLUMN,j));
	}
	refreshDisplay();
}

/**
 * Syncs first so the returned list includes edits still sitting in the table.
 */
public Object getState()
{  
	synchState();
	return paramList;
}
		
public void setEnabled(boolean enabled)
{
	super.setEnabled(enabled);
  	parameterTable.setEnabled(enabled);
    	parameterTable.getGrid().setEnabled(enabled);
}

public Component getDisplay()
{	return this;	}

public boolean isExitAllowed()
{	return true;	}

public void destroy()
{}

public void setClientData (ClientData data)
{
	m_clientData = data;
}

public ValidationObject doValidation()
{
    //the parameter in task will not get updated with whatever the user inputs unless the state is synched,
    //otherwise those new user-inputed values will just be ignored.
    synchState();
    String error = (String) event.validate();

    ValidationObject returnObject = new ValidationObject();

    // A null or empty string from validate means no problem. Any other string becomes the one
    // reported problem.
    if ((error != null) && (error.equals("") != true))
    {
        ValidationProblem problem = new ValidationProblem(null, error, this);
        returnObject.addOneValidationProblem(problem);
   }
   return returnObject;
}

public void handleValidationProblem(Component component)
{
}

public void removeAllParameters()
{
      parameterTable.doCleanup();
      synchState();
      refreshDisplay();
}

public void resetParameter(int index)
{
   //set default value to uitable

   //just to make sure no bug crush; not to ensure validation --
   if (event == null) return;

	 // Cancels rather than commits, so a pending edit cannot overwrite the default being loaded.
	 if(parameterTable.getGrid().isEditing())
	    parameterTable.getGrid().cancelCellEdit();


      //reset the ith parameter to its default as given by the event's parameter list
       EventTestParameterValidate[] evtVal = dispEvent.getParameterList();
       parameterTable.setData(VALUE_COLUMN, index, evtVal[index].getDefaultValue()); 
       
       synchState();
       refreshDisplay();
}

public void resetAllParameters()
{
	 //just to make sure no bug crush; not to ensure validation --
	if (event == null) return;
	 if(parameterTable.getGrid().isEditing()) 
	       parameterTable.getGrid().cancelCellEdit(); //stop editing immediately and discard changes
	 
      for(int i=0; i<numParameter; i++)
           parameterTable.setData(VALUE_COLUMN, i, paramList[i].getDefaultValue()); 
      synchState();
      refreshDisplay();
}

public VtcetMultiColumnWidget getMultiColumnWidget()
{   return parameterTable;     }

public void setMultiColumnWidget(VtcetMultiColumnWidget w)
{   parameterTable = w; }

//display the parameter list in the table
protected void populateTable()
{
	//if there was any editing happening, forces editing to end so that value can be copied over
	if(parameterTable.getGrid().isEditing())
		parameterTable.getGrid().commitCellEdit();

	for (int i=0; i<numParameter; i++)
	{
    	    parameterTable.setData(EVENT_NAME_COLUMN, i, paramList[i].getDisplayName());
	    parameterTable.setData(DATA_TYPE_COLUMN, i, paramList[i].getDataType());

	    // An empty value shows the default instead, and the synchState below stores it. For
	    // example, value "" with default "*" leaves both the cell and paramList[i] as "*".
	    if(paramList[i].getValue().equals(""))
    	        parameterTable.setData(VALUE_COLUMN, i, paramList[i].getDefaultValue());
	    else
    	        parameterTable.setData(VALUE_COLUMN, i, paramList[i].getValue());
    	    parameterTable.setData(DEFAULT_VALUE_COLUMN, i, paramList[i].getDefaultValue());

	    parameterTable.setCellInputType(VALUE_COLUMN, i, paramList[i].getInputType(), paramList[i].getChoiceItems());
	}

	parameterTable.getTable().getGrid().setPreferredRowsOnScreen(numParameter+1);

	synchState(); 
	refreshDisplay();
}

public void refreshDisplay()
{
	// Lays the container out again, which is needed after hideParameterTable swaps the table and
	// the panel.
	validate();
	repaint();
}
}
