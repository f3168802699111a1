/*
 * Binds an RTBase task to its parameter panel. init copies the task's reporting fields into the
 * panel, and synchState copies them back before validation, before state is read and after state
 * is restored. Validation first checks each submittable destination's agent version, then adds the
 * panel's own problems. setClientData must be given non-null data before doValidation, because the
 * destinations and their versions are read through it; it also fills the task's credentials and
 * connect string from a repository session.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class RTBaseDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
    protected ClientData m_clientData = null;
  
    /**
     * The panel is built here and kept hidden. Building it calls getRTRepPageLabel on this object,
     * so a subclass's implementation runs before the subclass constructor body and cannot rely on
     * fields that body sets.
     */
    public RTBaseDisplay(RTBase task) 
    {
        super(task);
        display = new RTParamPanel(this);
        display.setVisible(false);
    }//-- end RTBaseDisplay Constructor

    /**
     * Supplies the report label the reporting page shows when the panel is first built.
     */
    public abstract String getRTRepPageLabel() ;

    /**
     * This is the reverse of synchState. The task's time type must be a decimal choice index and
     * its threshold flag non-null, because the reporting page parses one and compares the other;
     * the task defaults "0" and "false" meet this.
     */
    public void init() 
    {
        ((RTParamPanel) display).getReportingPage().setReportGroup(((RTBase) task).getReportGroup());
        ((RTParamPanel) display).getReportingPage().setReportLabel(((RTBase) task).getReportLabel());
        ((RTParamPanel) display).getReportingPage().setIndicateThresh(((RTBase) task).getIndicateThresh());
        ((RTParamPanel) display).getReportingPage().setThreshold(((RTBase) task).getThreshold());
        ((RTParamPanel) display).getReportingPage().setTimeType(((RTBase) task).getTimeType());
    } // public void init()

    public boolean isExitAllowed() { return true;}

    public ValidationObject doValidation() 
    {
        int i;
        String agentVersion;

        // synchState runs before any check, so the task holds the panel's values even when
        // problems are reported.
        synchState();
        ValidationObject vo = new ValidationObject();

        Target[] destinations = m_clientData.submitableDestinations;

        for(i = 0; i < destinations.length; i++)
        {
            try
            {
                agentVersion = m_clientData.client.getTargetManager().getTargetInfo(destinations[i])
                    .getNodeProperty("agentVersion");
            }//try           
            catch (InitException initex)
            {
                // The version cannot be read, so the destination counts as one without it.
                VxxtTRACE.out(initex);
                agentVersion = null;
            }
            // A null version counts as a failure, just like one not starting with "9.": "9.2"
            // passes, while "8.1.7" or "10.1" adds one problem naming that destination, so N
            // failing destinations give N problems.
            if(agentVersion == null || !(agentVersion.startsWith("9.")))
            {
                vo.addOneValidationProblem(new ValidationProblem(this,
                                                        SlrStr.formatMessage("6103", new String[] {
                                                          destinations[i].name
                                                         }
                                        ),display));
            }

        }//for

        vo.addValidationProblems(((RTParamPanel) display).doValidation(this));
        return vo;
    } // public ValidationObject doValidation()

    public void handleValidationProblem(Component c) 
    {
        ((RTParamPanel) display).handleValidationProblem(c);
    } // public void handleValidationProblem

    public void setEnabled(boolean flag) 
    {
        ((RTParamPanel) display).setEnabled(flag);
    }

    public Object getState() 
    {
        Object state;
        synchState();
        state = ((RTParamPanel) display).getState();
        return state;
    }

    /**
     * The panel restores its fields first and synchState then copies them into the task, even when
     * the panel reports failure; the returned flag is the panel's result alone.
     */
    public boolean setState(Object state) 
    {
        boolean success = ((RTParamPanel) display).setState(state);
        synchState();
        return success;
    }//public boolean setState(Object state)

    /**
     * Null is ignored and earlier client data stays. Otherwise the data is handed to the task, and
     * a repository session opened with the client's session key supplies the username, password
     * and service, which become the task's credentials and connect string. If no session is
     * obtained, those task values keep what they held.
     */
    public void setClientData(ClientData clientData) 
    {
        if (clientData == null)
            return;
        m_clientData = clientData;
        //pick up connection session from console
        ((RTBase) super.getTask()).setClientData(clientData);
        VdbIDLSession repSession = getRepSession();
        if (repSession == null)
            return;
        ((RTBase) super.getTask()).setEMUsername(repSession.getUsername());
        ((RTBase) super.getTask()).setEMPassword(repSession.getPassword());
        ((RTBase) super.getTask()).setConnectString(repSession.getService());
        releaseRepSession(repSession);
    }//setClientData(ClientData clientData) 

    public ClientData getClientData() 
    {
        return m_clientData;
    }//--  public ClientData getClientData() 

    /**
     * SQL and lost-connection errors during release are only traced, so setClientData does not
     * fail at this step.
     */
    private void releaseRepSession(VdbIDLSession session)
    {
        try
        {
            EMClient.getBackendVboDBServer().releaseRepositorySession(session.getCORBASession());
        }

        catch (VdbSQLException sqle)
        {
            VxxtTRACE.out(sqle);
        }

        catch (VdbLostConnectionException lce)
        {
            VxxtTRACE.out(lce);
        }
    }//private void releaseRepSession(VdbIDLSession session)

    /**
     * Returns null after tracing when the session key is rejected, which makes setClientData stop
     * early.
     */
    private VdbIDLSession getRepSession()
    {
        VdbIDLSession session;
        try
        {
            session = new VdbIDLSession(
                EMClient.getBackendVboDBServer().getRepositorySession(
                        m_clientData.client.getSessionKey()));                      
        }

        catch (VxxInvalidOEMKeyException e)
        {
            VxxtTRACE.out(e);
            return null;
        }
        return session;
    }//-- private VdbIDLSession getRepSession()


    /**
     * Copies only report group, label, threshold flag, threshold and time type; the task's load
     * threshold, iterations, credentials and connect string are left as they are.
     */
    protected void synchState() 
    {
        RTBase task = (RTBase) super.getTask();
        task.setReportGroup(((RTParamPanel) display).getReportingPage().getReportGroup());
        task.setReportLabel(((RTParamPanel) display).getReportingPage().getReportLabel());
        task.setIndicateThresh(((RTParamPanel) display).getReportingPage().getIndicateThresh());
        task.setThreshold(((RTParamPanel) display).getReportingPage().getThreshold());
        task.setTimeType(((RTParamPanel) display).getReportingPage().getTimeType());
    } // protected void synchState()

    protected void finalize() throws Throwable 
    {
        m_clientData=null;
        super.finalize();
    }//-- protected void finalize() throws Throwable
}//-- End RTBaseDisplay
