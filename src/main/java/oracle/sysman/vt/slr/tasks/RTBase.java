package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * This is a superclass for RT tasks.
 */
public abstract class RTBase extends Task implements V1TaskTranslator 
{
    /**
     * Defaults for the threshold indication, time type, load threshold and iterations stay in place
     * unless a setter or readExternal replaces them.
     */
    private ClientData m_client     = null;
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    private String m_service        ;
    private String m_thresh         ;
    private String m_threshInd      = "false"; //Default
    private String m_timeType       = "0"; //Default
    private String m_reportGroup    ;
    private String m_reportLabel    ;
    private String m_loadThresh     = "5"; //Default
    private String m_timeIterations = "1"; //Default

    /**
     * Shared by every RTBase instance and raised once per getV1TaskParameters call, so it keeps
     * run numbers apart.
     */
    private static int m_ctr = 0;

    public RTBase() 
    {
        // getV1TaskParameters reads these two values when it builds the target argument.
        super.requestSystemParameter("TARGETNAME");
        super.requestSystemParameter("TARGETTYPE");
    }//-- public RTBase

    public final String getLoadThreshold() 
    {
        return m_loadThresh;
    }//-- public final String getLoadThreshold()

    public final void setLoadThreshold(String loadThresh) 
    {
        m_loadThresh = loadThresh;
    }//-- public final void setLoadThreshold()

    public final String getTimeIterations() 
    {
        return m_timeIterations;
    }//-- public final String getTimeIterations()

    public final void setTimeIterations(String timeIterations) 
    {
        m_timeIterations = timeIterations;
    }//-- public final void setTimeIterations()

    public final void setReportGroup(String reportGroup) 
    {
        m_reportGroup = reportGroup;
    }//-- public final void setReportGroup(String reportGroup)

    public final String getReportGroup() 
    {
        return m_reportGroup;
    }//-- public final String getReportGroup()

    public final void setReportLabel(String reportLabel) 
    {
        m_reportLabel = reportLabel;
    }//-- public final void setReportLabel(String reportLabel)

    public final String getReportLabel() 
    {
        return m_reportLabel;
    }//-- public final String getReportLabel()

    public final void setIndicateThresh(String threshInd) 
    {
        m_threshInd = threshInd;
    }//-- public final void setIndicateThresh(String threshInd)

    public final String getIndicateThresh() 
    {
        return m_threshInd;
    }//-- public final String getIndicateThresh()

    public final void setThreshold(String thresh) 
    {
        m_thresh = thresh;
    }//-- public final void setThreshold(String thresh)

    public final String getThreshold() 
    {
        return m_thresh;
    }//-- public final String getThreshold()

    public final void setTimeType(String timeType) 
    {
        m_timeType = timeType;
    }//-- public final void setTimeType(String timeType)

    public final String getTimeType() 
    {
        return m_timeType;
    }//-- public final String getTimeType()

    public final void setConnectString(String connectString) 
    {
        m_service = connectString;
    }//-- public final void setConnectString(String connectString)

    public final String getConnectString() 
    {
        return m_service;
    }//-- public final String getConnectString()

    /**
     * Username and password are held in m_credentials, which feeds both params[0] and
     * writeExternal.
     */
    public final void setEMUsername(String emusername) 
    {
        m_credentials.setUsername(emusername);
    }//-- public final void setEMUsername(String emusername)

    public final void setEMPassword(String empassword) 
    {
        m_credentials.setPassword(empassword);
    }//-- public final void setEMPassword(String empassword)

    public Object validate() 
    {
        return null;
    }//-- public Object validate()

    /*
     Writes the external state (scalar parameter )
    */
    public void writeExternal(ObjectOutput out) throws IOException 
    {
        // The write order must match readExternal exactly. There are nine objects, and the eighth
        // is the credential byte array. Adding, removing or reordering a field means changing both
        // methods together.
        out.writeObject(getReportGroup());
        out.writeObject(getReportLabel());
        out.writeObject(getIndicateThresh());
        out.writeObject(getThreshold());
        out.writeObject(getTimeType());
        out.writeObject(getLoadThreshold());
        out.writeObject(getTimeIterations());
        out.writeObject(m_credentials.getCredential());
        out.writeObject(getConnectString());
    }//-- public void writeExternal(ObjectOutput out) throws IOException

    /*
        Reads the external state (scalar parameters)
    */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException 
    {
        // The read order mirrors writeExternal. A value written as null comes back as null and
        // replaces the field's default.
        this.setReportGroup((String) in.readObject());
        this.setReportLabel((String) in.readObject());
        this.setIndicateThresh((String) in.readObject());
        this.setThreshold((String) in.readObject());
        this.setTimeType((String) in.readObject());
        this.setLoadThreshold((String) in.readObject());
        this.setTimeIterations((String) in.readObject());
        m_credentials.setCredential((byte[])in.readObject());
        this.setConnectString((String) in.readObject());
    }//-- public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException

    public String getV1TaskScript() 
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }//-- public String getV1TaskScript()

    public String[] getV1TaskParameters() 
    {
        String opPar = "";

        String targets = new String(getSystemParameter("TARGETNAME"));
        String targettypes = new String(getSystemParameter("TARGETTYPE"));

        // The backend script expects these six slots in this order.
        String[] params = new String[6];

        // Parameters passed to the backend script:
        //   user/password, connect string, {report group} {report label},
        //   threshold (or -1) with time type, iterations and load threshold,
        //   target names and types, and a unique run number
        params[0] = V1TranslatorHelper.protectParameter(m_credentials.getUsername() + "/" + m_credentials.getPassword());
        params[1] = V1TranslatorHelper.protectParameter(getConnectString());
        // Group and label each go in their own braces within one argument. For example, group G
        // and label L give "{G} {L}".
        params[2] = V1TranslatorHelper.protectParameter("{" + getReportGroup() + "} {" + getReportLabel() + "}");
        // Only the exact string "true" sends the threshold. Any other indicator sends "-1"
        // instead.
        opPar = (getIndicateThresh().equals("true") ? getThreshold() : "-1");
        // For example, threshold 30, time type 1, iterations 1 and load threshold 5 give "30 1
        // warning w_timetype 1 5".
        params[3] = V1TranslatorHelper.protectParameter(opPar + " " + getTimeType() + " warning w" +
                "_timetype " + getTimeIterations() + " " + getLoadThreshold());

        // Target names and types are joined by one space into a single argument.
        params[4] = V1TranslatorHelper.protectParameter(targets + " " + targettypes);
        // Adding the counter to the current time keeps two calls in the same millisecond apart.
        // For example, at time 1000 with the counter at 3 this gives 1003, and the counter then
        // becomes 4.
        long ctr = System.currentTimeMillis() + m_ctr;
        params[5] = V1TranslatorHelper.protectParameter(Long.toString(ctr));
        m_ctr++;

        return params;
    }//-- public String[] getV1TaskParameters()

    public TaskInputFile[] getV1TaskInputFiles() 
    {
        return null;
    }//-- public TaskInputFile[] getV1TaskInputFiles()

    public void setClientData(ClientData clientData) 
    {
        // A null argument leaves the earlier client in place.
        if (clientData == null)
            return;
        m_client = clientData;
    }//-- public void setClientData(ClientData clientData)

    public  ClientData getClient() 
    {
      return m_client;
    }//-- public  ClientData getClient()

    protected void finalize() throws Throwable 
    {
        m_client=null;
        m_credentials=null;
        m_service=null;
        m_thresh=null;
        m_threshInd=null;
        m_timeType=null;
        m_reportGroup=null;
        m_reportLabel=null;
        m_loadThresh=null;
        m_timeIterations=null;
        super.finalize();
    }//-- protected void finalize() throws Throwable

}//-- End RTBase
