package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Capture Rule Set Property Page.
 * 
 */
public class VtolCaptureRulesPage extends VtolRulesPage 
{
    /**
     * Replaced by setObject, so this always holds the narrowed capture that was last set.
     */
    private VbolCapture m_obj;
    
    /**
     * CTOR
     * @param obj The backend VBO object for the Capture.
     */
    public VtolCaptureRulesPage(VbolCapture obj, VtolCapture capture) {
        super(capture);
        m_obj = obj;
    }

    public void setObject(VboObject obj) {
        m_obj = VbolCaptureHelper.narrow(obj);
    }

    protected VboObject getObject() {
        return m_obj;
    }

    /** 
     * Initializes the page; obtains a list of rules associated with the capture process.
     * @see VtoPage#initializePage.
     */
    protected void initializePage() {
        // Stays null if initialize or either fetch throws; the failure is only traced and null is
        // still passed to populate.
        VbolRule[] ruleList = null;
        try {
            m_obj.initialize(17);
            
            // The labels are set before the rules are fetched, so if getCaptureRules throws, they
            // show the new rule set while the list is null.
            setRuleSetNameValueLabel(m_obj.getRuleSetName());
            setRuleSetOwnerValueLabel(m_obj.getRuleSetOwner());
            ruleList = m_obj.getCaptureRules();
        } catch(InitFailureException ife) {
            VxxtTRACE.out("Exception: VtolCaptureRulesPage.initializePage: " + ife.getMessage());
            ife.printStackTrace();
        } catch(VboInsufficientInitException iie) {
            VxxtTRACE.out("Exception: VtolCaptureRulesPage.initializePage: " + iie.getMessage());
            iie.printStackTrace();
        }
        VtolRulesDataSource ds = (VtolRulesDataSource)m_rulesTable.getGrid().getDataSource();
        ds.populate(ruleList);
        
        //update the selection-dependent button state
        onSelect();
    
        VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);
        setHelpBook("master");
        setHelpTopic("VtolCaptureRulesPage");
    }

    /**
     * @return The text use in the description label.
     * @see VtolRulesPage#getPageDesc
     */
    protected String getPageDesc() {
        return s_msgBundle.getMessage("10077", false);        
    }
}
