/*
 * Builds and edits a single-task monitoring event for one target and one metric, driven by a
 * VtceDiagEventContext. The first constructor configures the server object in a fixed order:
 * target type, a one-entry target list, a one-node task tree, the metric test's encrypted task
 * info, the display name and an OS default. updateDiagContext later reads the first task's
 * serialized test back and copies its thresholds, operator and a status code into the same
 * context, so the context serves both as input and as result. getPageAt supplies a custom general
 * page at index 0 and help topics for pages 0 to 5.
 */
package oracle.sysman.vtce;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTest;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxHTreeItem;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceDiagEvent extends VTCEEvent {
    private VtceDiagEventContext m_vtceDiagEventContext;
    /**
     * Set only by the first constructor; the second constructor leaves it null.
     */
    private VtceDiagApp m_vtceDiagApp;
    /**
     * Number of property pages, matching the six indices 0 to 5 that getPageAt assigns help topics
     * to.
     */
    private static final int VTCE_NUM_PAGES_EVENT = 6;
    /**
     * Shared bundle for the OS-name messages in getOSTypeNLS, separate from the inherited
     * messageBundle used for the event's own messages.
     */
    private static MessageBundle m_sdkMsgBundle = MessageBundle.getMessageBundle("EmSDK");
    /**
     * Takes the session key, event server, image loader and chart frame from the context before
     * storing it, then runs internalInit, which needs m_vtceDiagEventContext already set;
     * getSessionKey can throw InitException, and the event server is null if its lookup failed.
     */
    public VtceDiagEvent(VtceDiagApp app, String sDisplayName, VtceDiagEventContext aContext) throws VtoCreationFailureException, InitException {
        super(sDisplayName,aContext.getSessionKey(),aContext.getVboEventServer(),
              aContext.getImageLoader(),aContext.getChartFrame(),true);
        m_vtceDiagEventContext = aContext;
        m_vtceDiagApp = app;
        internalInit();
    }
    /**
     * Passes machine name, type and name through to the superclass and records the context; unlike
     * the other constructor it does not run internalInit, so target, task tree and tasks are not
     * configured here.
     */
    public VtceDiagEvent(String sDisplayName, String sMachineName, int nMachineType,
                         String name, VtceDiagEventContext aContext) throws VtoCreationFailureException, InitException {
        super(sDisplayName,aContext.getSessionKey(),aContext.getVboEventServer(),sMachineName,nMachineType,name,aContext.getImageLoader(),aContext.getChartFrame());
        m_vtceDiagEventContext = aContext;

    }

    public VtceDiagEventContext getDiagEventContext() {
        return m_vtceDiagEventContext;
    }
    /**
     * Passes the flag straight to the inherited server object; a VxxSecurityException from it
     * propagates to the caller.
     */
    public void setDiagChartOnlyThreshold(boolean b) throws VxxSecurityException {
        // Delegate call to the server object
        m_serverObj.setDiagChartOnlyThreshold(b);
    } // end of setDiagChartOnlyThreshold(boolean b)

    public int getNumPages() {
        return(VTCE_NUM_PAGES_EVENT);
    }

    /**
     * Deserializes an EMMetricTest from a byte array by wrapping it in an ObjectInputStream and
     * letting the test read its own fields; on an I/O or class-resolution error it traces the
     * exception, shows its message in a dialog and returns null, which callers must check.
     */
    private EMMetricTest getEMMetricTestFromArguments(byte[] arguments) {
        EMMetricTest emMetricTest = new EMMetricTest();
        try {
            byte[] bytes = arguments;
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            ObjectInputStream inStr = new ObjectInputStream(byteStream);
            emMetricTest.readExternal(inStr);
        } catch (IOException e) {
            VxxtTRACE.out(e);
            showErrorDialog(e.getMessage());
            return null;
        } catch (ClassNotFoundException e) {
            VxxtTRACE.out(e);
            showErrorDialog(e.getMessage());
            return null;
        }
        return(emMetricTest);
    } // end of getEMMetricTestFromArguments(byte[] arguments)

    public void updateDiagContext(boolean bThresholdOnly) {
        // Copy the thresholds and operator of the event's first task
        // into the Context object
        Vector metricList = new Vector();
        // Enumerates the event's task tree from its root; only the first item is used, since
        // internalInit configures the event with a single task.
        Enumeration tasksForEvent = getTree().getEnumeration(null);
        VtcxHTreeItem treeItem = (VtcxHTreeItem) tasksForEvent.nextElement();
        VniTaskInfo vTImine = treeItem.getTaskDisplay().getTaskInfo();
        // The task's parameter bytes are read as a serialized metric test; a null result means
        // they could not be decoded.
        EMMetricTest emMetricTest = getEMMetricTestFromArguments(vTImine.parameter);

        // Status ends as STATUS_UNKNOWN (-1) on a decode failure, otherwise
        // STATUS_THRESHOLD_UPDATE (1) when bThresholdOnly is true or STATUS_EVENT_CREATE (3) when
        // false; thresholds and operator change only in the success branch.
        if ( emMetricTest == null ) {
            getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_UNKNOWN);
        } else {
            // Get the contents of this task info
            // Hand it off to the context to update fields
            // like Warnning threshold etc.
            getDiagEventContext().setAlertThreshold(emMetricTest.getAlertThreshold());
            getDiagEventContext().setWarningThreshold(emMetricTest.getWarningThreshold());
            getDiagEventContext().setOperator(emMetricTest.getOperator(false));
            if (bThresholdOnly) {
                getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_THRESHOLD_UPDATE);
            } else {
                getDiagEventContext().setReturnStatus(VtceDiagEventContext.STATUS_EVENT_CREATE);
            }
        }
    } // end of updateDiagContext()

    /**
     * Configures the server object step by step, each step relying on the earlier ones. Security,
     * validation and crypto failures show a dialog and return early, leaving the event partly set
     * up without an exception; only a missing metric test raises VtoCreationFailureException.
     */
    private void internalInit() throws VtoCreationFailureException {
        try {
            // Call the base method
            getState();
            // set the type of the target
            getServerObj().setTargetType(m_vtceDiagEventContext.getTargetType());

            // Set the target information
            VdnTarget[] vtarget = new VdnTarget[1];
            // One target, named and typed from the context; the same type was set on the server
            // object just above.
            vtarget[0] = new VdnTarget(m_vtceDiagEventContext.getTargetName(),
                                       m_vtceDiagEventContext.getTargetType());
            getServerObj().setTargetList(vtarget);

            // Set the task tree
            VdiTaskNode[] vtaskNodes = new VdiTaskNode[1];
            // The event has exactly one task, so the tree holds a single node that also serves as
            // its dependency list: its first instance (0), at the root (parent -1).
            vtaskNodes[0] = new VdiTaskNode(0,false,0,-1);
            VdiTaskTree taskTree = new VdiTaskTree(vtaskNodes,false);
            taskTree.taskDependency = vtaskNodes;
            taskTree.haltFlag = false;
            try {
                getServerObj().setTaskTree(taskTree);
            } catch (VxxSecurityException vxxSecExcp) {
                VxxtTRACE.out(vxxSecExcp);
                showErrorDialog(vxxSecExcp.getMessage());
                return;
            } catch (VxxValidationException vxxValExcp) {
                VxxtTRACE.out(vxxValExcp);
                showErrorDialog(vxxValExcp.getMessage());
                return;
            } // end of try-catch block

            VtcetMetricTest mTest = null;
            // Set the tasks on the Event tree
            try {
                // Looks up the test definition by the context's metric ID and target type;
                // getEMClient throws an unchecked RuntimeException when the client is not logged
                // in, and that is not caught here.
                TestDefinition testDefn = m_vtceDiagEventContext.getEMClient().
                                            getEMClientRegistry().getInternalNameTestDefn(m_vtceDiagEventContext.getMetricID(),
                                                                                  m_vtceDiagEventContext.getTargetType());
                // mTest is assigned before init runs, so if init or a later setter throws
                // InitException the catch below only reports it and mTest stays non-null; the
                // creation failure below is raised only when the lookup fails before this line.
                mTest = new VtcetMetricTest();
                mTest.init(testDefn.getTaskData());
                mTest.setInputInstance(m_vtceDiagEventContext.getDataSourceName());
                // Set the Alert threshold
                if (m_vtceDiagEventContext.getAlertThreshold() == null) {
                    // A missing threshold is sent as the literal text "null", not as a null
                    // reference.
                    mTest.setInputAlertThreshold(new String("null"));
                } else {
                    mTest.setInputAlertThreshold(m_vtceDiagEventContext.getAlertThreshold().toString());
                }
                // Set the warning threshold
                if  (m_vtceDiagEventContext.getWarningThreshold() == null) {
                    mTest.setInputWarningThreshold(new String("null"));
                } else {
                    mTest.setInputWarningThreshold(m_vtceDiagEventContext.getWarningThreshold().toString());
                }

                // Set the inputs
                mTest.setInputNumOccurrences(mTest.getNumOccurrences(false));
                mTest.setInputOperator(mTest.getOperator(false));
                // A nonzero instance-parameter value is replaced by 2; zero is left as is.
                if (mTest.getInstanceParameterUsed().intValue() != 0) {
                    // reset the instance parameter to the initial default of the target - '2'
                    mTest.setInstanceParameterUsed(Integer.toString(2));
                }
            } catch (InitException initExcp) {
                VxxtTRACE.out(initExcp);
                showErrorDialog(initExcp.getMessage());
            } catch (RegistryException regExcp) {
                VxxtTRACE.out(regExcp);
                showErrorDialog(regExcp.getMessage());
            }
            if (mTest == null) {
                String[] args = new String[1];
                args[0] = m_vtceDiagEventContext.getMetricLabel();
                // Message 1270 is formatted with the metric label as its only argument.
                String sMessage = messageBundle.getMessage("1270",false,args);
                throw new VtoCreationFailureException(sMessage);
            }
            VniTaskInfo vtInfo[] = new VniTaskInfo[1];
            vtInfo[0] = mTest.getTaskInfo();

            // Encrypt the task parameter
            try {
                // Called only for its login check: the returned client is discarded, but the call
                // throws RuntimeException when the client is logged out, before the static crypto
                // context is fetched for this event's session key.
                m_vtceDiagEventContext.getEMClient();
                VxxdClientCryptoContext acryptoContext = EMClient.getClientCryptoContext(getSessionKey());
                // The task parameter is encrypted in place in the task info, so setTasks receives
                // the encrypted bytes.
                vtInfo[0].parameter = acryptoContext.encrypt(vtInfo[0].parameter);
                getServerObj().setTasks(vtInfo);
                // The server object's display name is set to the metric label rather than the
                // sDisplayName given to the constructor.
                getServerObj().setDisplayName(m_vtceDiagEventContext.getMetricLabel());
            } catch (VxxSecurityException vxxSecExcp) {
                VxxtTRACE.out(vxxSecExcp);
                showErrorDialog(vxxSecExcp.getMessage());
                return;
            } catch (VxxdCryptoSessionException cryptoExcp) {
                VxxtTRACE.out(cryptoExcp);
                showErrorDialog(cryptoExcp.getMessage());
                return;
            } catch (VxxCryptoException vxxCryptoExcp) {
                VxxtTRACE.out(vxxCryptoExcp);
                showErrorDialog(vxxCryptoExcp.getMessage());
                return;
            } catch (InitException initExcp) {
                VxxtTRACE.out(initExcp);
                showErrorDialog(initExcp.getMessage());
                return;
            } // end of try-catch block

            // Get the NLS OS type
            String sOSNLS = getOSTypeNLS(m_vtceDiagEventContext.getCartridgeID());
            // A cartridge ID with no OS mapping yields an empty string, in which case the OS is
            // left unchanged; getOSList is called before setOS.
            if (sOSNLS != null && sOSNLS.length() != 0) {
                // Default the OS type to the one used by the currently selected target
                getOSList();
                setOS(sOSNLS);
            }
        } catch (VxxSecurityException vxxSecExcp) {
            VxxtTRACE.out(vxxSecExcp);
            showErrorDialog(vxxSecExcp.getMessage());
            return;
        } // end of try-catch block
    } // end of internalInit()

    /**
     * Maps a cartridge OS code to its localized display name from the shared bundle by exact,
     * case-sensitive comparison; any other code yields "", and a null argument throws
     * NullPointerException at compareTo.
     */
    public String getOSTypeNLS(String dbOSType) {
        if (dbOSType.compareTo("NT_OS") == 0) {
            return(m_sdkMsgBundle.getMessage("3049",false));
        }
        if (dbOSType.compareTo("AIX") == 0) {
            return(m_sdkMsgBundle.getMessage("3045",false));
        }
        if (dbOSType.compareTo("HPUX") == 0) {
            return(m_sdkMsgBundle.getMessage("3047",false));
        }
        if (dbOSType.compareTo("SOL") == 0) {
            return(m_sdkMsgBundle.getMessage("3048",false));
        }
        if (dbOSType.compareTo("DEC") == 0) {
            return(m_sdkMsgBundle.getMessage("3046",false));
        }
        return("");
    } // end of getOSTypeNLS(String dbOSType)

    private String getOSType(String dbOSType) {
        if (dbOSType.compareTo("NT_OS") == 0) {
            return("Windows NT");
        }
        if (dbOSType.compareTo("AIX") == 0) {
            return("AIX");
        }
        if (dbOSType.compareTo("HPUX") == 0) {
            return("HP-UX");
        }
        if (dbOSType.compareTo("SOL") == 0) {
            return("SunOS");
        }
        if (dbOSType.compareTo("DEC") == 0) {
            return("OSF1");
        }
        return("");
    } //  end of getOSType()
    /**
     * Narrows the backend object and initializes the tree before building the page for a tab
     * index; if either throws, the error is shown and whatever page was built so far, possibly
     * null, is returned.
     */
    public VtoPropertyPage getPageAt(int index) {
        VtoPropertyPage propPage = null;
        String sHelpTopic = null;
        try {
            VdeEventHelper.narrow(getBackendObj());
            initializeTree();
            switch(index) {
            // Index 0 gets the diagnostic general page, configured with the event's page
            // configuration and kept in m_generalPage; other indices fall back to the superclass.
            case 0:
                // Event name, description, target threshold, metric name and target, event frequency
                propPage = new VTCEDiagGeneralPage(messageBundle.getMessage("5201",false),this);
                ((VtcxBasePropertyPage)propPage).setPageConfiguration(getPageConfiguration());
                // Store the pointer for use later
                m_generalPage = (VTCEDiagGeneralPage)propPage;
                break;
            default:
                propPage = super.getPageAt(index);
                break;
            } // end of switch(index)
            // Set the parents help book
            propPage.setHelpBook(VtmHelpTopics.getHelpBook());
            // Help topics follow the same indices as getNumPages: 0 keeps only the help book, 1 to
            // 5 get tab-specific topics, and any other index makes the method return null even if
            // the superclass built a page.
            switch(index) {
            case 0: // General
                sHelpTopic = null; // default to parents help book
                break;
            case 1: // Tests
                sHelpTopic = "vtmCreate_Event_dialog_box_Tests_Tab";
                break;
            case 2: // Parameters
                sHelpTopic = "vtmCreate_Event_dialog_box_Parameters_Tab";
                break;
            case 3: // Schedule
                sHelpTopic = "vtmCreate_Event_dialog_box_Schedule_Tab";
                break;
            case 4: // Permissions
                sHelpTopic = "vtmCreate_Event_dialog_box_Permissions_Tab";
                break;
            case 5: // Fix It Jobs
                sHelpTopic = "vtmCreate_Event_dialog_box_Fixit_Jobs_Tab";
                break;
            default:
                propPage = null;
                break;
            } // end of switching to set the help topic id
            if (sHelpTopic != null)
                propPage.setHelpTopic(sHelpTopic);
        } catch (VtcxTreeInitException initExcp) {
            String[] args = new String[1];
            args[0] = initExcp.toString();
            String sMessage = messageBundle.getMessage("1351",false,args);
            showErrorDialog(sMessage);
        } catch (VtoException vtoExcp) {
            showErrorDialog(vtoExcp.getMessage());
        } // end of try-catch block
        return(propPage);
    } // end of getPageAt()
} // end of VtceDiagEvent
