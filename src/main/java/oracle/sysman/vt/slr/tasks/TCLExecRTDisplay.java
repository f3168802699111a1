package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * The <code>TCLExecRTDisplay</code> class controls the user interface of the
 * {@link TCLExecRT}. As a <code>TaskDisplay</code>, the display creation
 * code is performed in the constructor while initializtion of the display
 * properties is done in the {@link #init} invocation.
 * <p>
 * The <code>TCLExecRTDisplay</code> creates the setup page used to edit the
 * task's parameters and TCL script.
 */
public class TCLExecRTDisplay extends RTBaseDisplay
{
/**
 * Creates a <code>TaskDisplay</code> containing the built user interface.
 * <p>
 * This method is responsible for creating all user interface components and
 * setting their initial appearance.
 */
    public TCLExecRTDisplay()
    {
        // Each display creates its own TCLExecRT task. The setup page is wrapped in an
        // RTParamPanel that starts hidden.
        super(new TCLExecRT());
        display = new RTParamPanel(this, new TCLExecRTSetupPage());
        display.setVisible(false);
    }


/**
 * Returns the RTReportingPage (Response time reporting tab) name.
 * @return The tab name in string format. 
 */      
public String getRTRepPageLabel()     
{
    return SlrStr.getMessage("6030"); //!!@NLS@EN@
}   

/**
 * Initialize the object. Gather the task object data and pass
 * it to the GUI: process data and display GUI.
 */
    public void init() 
    {
        // After the base initialization, params and script are copied from the task into the setup
        // page. synchState copies them back.
        super.init();
        ((TCLExecRTSetupPage) ( (RTParamPanel) display).getSetupPage()).setParams( ( (TCLExecRT) task).getParams());
        ((TCLExecRTSetupPage) ( (RTParamPanel) display).getSetupPage()).setTCLScript( ( (TCLExecRT) task).getTCLScript());
    }

/**
 * This function synchs system's state with GUI
 *
 */
    protected void synchState()
    {
        // The reverse of init: the page's current params and script are written into the task
        // after the base state is synchronized.
        super.synchState();
        TCLExecRT rt = (TCLExecRT)super.getTask();
        rt.setParams(((TCLExecRTSetupPage) ( (RTParamPanel) display).getSetupPage()).getParams());
        rt.setTCLScript(((TCLExecRTSetupPage) ( (RTParamPanel) display).getSetupPage()).getTCLScript());
    }
}
