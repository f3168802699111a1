/*
 * Carries the inputs for creating a diagnostic event and the results read back from it. The caller
 * supplies the client, display handles and target and metric data through the constructor;
 * VtceDiagEvent reads them while it is built and later writes thresholds, operator and a status
 * code through the setters, which the caller can then read back. The client-backed getters check
 * the login state first and throw RuntimeException when the client is logged out.
 */
package oracle.sysman.vtce;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.SystemException;

public class VtceDiagEventContext {

    private EMClient m_emClient;
    private ImageLoader m_imageLoader;
    private BufferedFrame m_frameChart;
    private String m_strTargetName;
    private String m_strTargetType;
    private String m_strDataSourceName;
    private String m_strMetricID;
    private String m_strCartridgeID;
    private String m_strWarningThreshold;
    private String m_strAlertThreshold;
    /**
     * Set only through setOperator; the constructor leaves it null.
     */
    private String m_strOperator;
    private String m_strMetricLabel;
    /**
     * The default thresholds are not set by the constructor and remain null until their setters
     * are called.
     */
    private String m_strWarningThresholdDefault;
    private String m_strAlertThresholdDefault;
    /**
     * Starts as STATUS_UNKNOWN until setReturnStatus is called; VtceDiagEvent.updateDiagContext
     * sets it to UNKNOWN, THRESHOLD_UPDATE or EVENT_CREATE.
     */
    private int m_nReturnStatus = STATUS_UNKNOWN;

    /**
     * Return codes for getReturnStatus, from -1 for unknown to 3 for event creation.
     */
    public final static int STATUS_UNKNOWN = -1;
    public final static int STATUS_NOUPDATE = 0;
    public final static int STATUS_THRESHOLD_UPDATE = 1;
    public final static int STATUS_EVENT_UPDATE = 2;
    public final static int STATUS_EVENT_CREATE = 3;


    /**
     * Stores every argument as given, with no null checks; the operator, the default thresholds
     * and the return status keep their initial values.
     */
    public VtceDiagEventContext(EMClient emClient,
                                ImageLoader imageLoader,
                                BufferedFrame frameChart,
                                String strTargetName,
                                String strTargetType,
                                String strDataSourceName,
                                String strMetricID,
                                String strCartridgeID,
                                String strWarningThreshold,
                                String strAlertThreshold,
                                String strMetricLabel) {
        m_emClient = emClient;
        m_imageLoader = imageLoader;
        m_frameChart = frameChart;
        m_strTargetName = strTargetName;
        m_strTargetType = strTargetType;
        m_strDataSourceName = strDataSourceName;
        m_strMetricID = strMetricID;
        m_strCartridgeID = strCartridgeID;
        m_strWarningThreshold = strWarningThreshold;
        m_strAlertThreshold = strAlertThreshold;
        m_strMetricLabel = strMetricLabel;
    }

    public String getMetricLabel() {
        return(m_strMetricLabel);
    } // end of getMetricLabel()

    public String getCartridgeID() {
        return(m_strCartridgeID);
    } // end of getCartridgeID()

    public String getTargetName() {
        return(m_strTargetName);
    } // end of getTargetName()

    public String getTargetType() {
        return(m_strTargetType);
    } // end of getTargetType()

    public String getMetricID() {
        return(m_strMetricID);
    } // end of getMetricID()

    public String getDataSourceName() {
        return(m_strDataSourceName);
    } // end of getDataSourceName()

    /**
     * Both session getters go through getEMClient, so they throw RuntimeException when the client
     * is logged out, besides any InitException from the client itself.
     */
    public VxxOEMKey getSessionKey() throws InitException {
        return(getEMClient().getSessionKey());
    } // end of getSessionKey()

    public String getSessionUsername() throws InitException {
        return(getEMClient().getSessionUsername());
    } // end of getSessionUsername()

    public ImageLoader getImageLoader() {
        return(m_imageLoader);
    } // end of getImageLoader()

    public BufferedFrame getChartFrame() {
        return(m_frameChart);
    } // end of getChartFrame()

    /**
     * Returns the stored client only while it reports being logged in; otherwise throws an
     * unchecked RuntimeException carrying message 2054 from the shared bundle. A null client makes
     * the isLoggedIn call throw NullPointerException.
     */
    public EMClient getEMClient() throws RuntimeException, InitException {
        if (!m_emClient.isLoggedIn()) {
            MessageBundle ms = MessageBundle.getMessageBundle("EmSDK");
            String sMessage = ms.getMessage("2054",false);
            throw new RuntimeException(sMessage);
        }
        return(m_emClient);
    } // end of getEMClient()

    public String getWarningThreshold() {
        return(m_strWarningThreshold);
    } // end of getWarningThreshold()

    public String getAlertThreshold() {
        return(m_strAlertThreshold);
    } // end of getAlertThreshold()

    public void setWarningThreshold(String strWarningThreshold) {
        m_strWarningThreshold = strWarningThreshold;
    } // end of setWarningThreshold()

    public void setAlertThreshold(String strAlertThreshold) {
        m_strAlertThreshold = strAlertThreshold;
    } // end of setAlertThreshold()

    public void setOperator(String strOperator) {
        m_strOperator = strOperator;
    } // end of setOperator()

    public String getOperator() {
        return(m_strOperator);
    } // end of getOperator()

    public int getReturnStatus() {
        return(m_nReturnStatus);
    } // end of getReturnStatus()

    public void setReturnStatus(int nStatus) {
        m_nReturnStatus = nStatus;
    } // end of setReturnStatus(int nStatus)

    public String getWarningThresholdDefault() {
        return (m_strWarningThresholdDefault);
    }

    public String getAlertThresholdDefault() {
        return (m_strAlertThresholdDefault);
    }

    public void setWarningThresholdDefault(String strWarning) {
        m_strWarningThresholdDefault = strWarning;
    }

    public void setAlertThresholdDefault(String strAlert) {
        m_strAlertThresholdDefault = strAlert;
    }
    
    /**
     * Asks the backend event manager for the object server registered under "EVENT"; a CORBA
     * SystemException is passed to the client's common handler and null is returned, which the
     * event constructor then hands to its superclass.
     */
    public VdiMasServer getVboEventServer() {
        VdiMasServer vboObj = null;
        try {
            vboObj = EMClient.getBackendEventManager().getMasObjectServer("EVENT");
        } catch (SystemException sysExcp) {
            // Handle the Corba exception
            Client.corbaExceptionEncountered(sysExcp);
        }
        return(vboObj);
    } // end of getVboEventServer()

} // end of class VtceDiagEventContext
