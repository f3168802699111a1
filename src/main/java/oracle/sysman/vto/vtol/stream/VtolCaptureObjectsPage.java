package oracle.sysman.vto.vtol.stream;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  The CaptureObjects Property Page. This page displays a list of objects
 *  that have rules that are in the CaptureRules rule set. 
 */
public class VtolCaptureObjectsPage extends VtolRuleObjectsPage implements ActionListener {
    /**
     * Replaced by setObject, so after a swap the page always works on the narrowed VbolCapture
     * passed there, not the one given to the constructor.
     */
    private VbolCapture m_obj;
    private VtolCapture m_vtolCapture;
    
    /** The Add button. */
    protected PushButton m_addBtn;
    
    /**
     * 
     * @param obj The VbolCapture object being managed.
     */
    public VtolCaptureObjectsPage(VbolCapture obj, VtolCapture stream) {
        super(stream);
        m_obj          = obj;
        m_vtolCapture  = stream;
    }
    
    public void setObject(VboObject obj) {
        // Narrowing here lets a later initializePage or reinitBackend act on the new capture
        // object.
        m_obj = VbolCaptureHelper.narrow(obj);
    }

    protected VboObject getObject() {
        return m_obj;
    }
    

    /** @see VtolRuleObjectsPage#initializePage */
    protected void initializePage() {
        //Hide unused columns.
        m_objectsTable.setColumnVisible(0, false);
        // Indices 0, 4 and 5 refer to the table columns built by VtolRuleObjectsPage; if that
        // column order changes, these must change with it.
        m_objectsTable.setColumnVisible(4, false);
        m_objectsTable.setColumnVisible(5, false);

        // Stays empty when initialize or getCaptureRuleObjects throws; the failure is traced
        // and shown to the user, and the empty array is handed to populate below.
        VbolRuleObject[] ruleObjects = new VbolRuleObject[0];
        
        //init the backend object, if not already done.
        try {
            m_obj.initialize(2);
            ruleObjects = m_obj.getCaptureRuleObjects();
        } catch(InitFailureException ife) {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + ife.getMessage());
            ife.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.getMessage());
        } catch(VboInsufficientInitException iie) {
            VxxtTRACE.out("Exception: VtolCaptureGenPage.initializePage: " + iie.getMessage());
            iie.printStackTrace();
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), iie.getMessage());
        }

        //populate the data source
        VtolRuleObjectsDataSource ds
            = (VtolRuleObjectsDataSource)m_objectsTable.getGrid().getDataSource();
        // Filled before onSelect so the Delete button state is computed from the new rows.
        ds.populate(ruleObjects);

        //Trigger a select since the delete button should be enabled or disabled.
        onSelect();
        
        VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);

        setHelpBook("master");
        setHelpTopic("VtolCaptureObjectsPage");
    }


    /** @see VtolRuleObjectsPage#getPageDesc */
    protected String getPageDesc() {
        return s_msgBundle.getMessage("8955", false /*not uc*/);
    }

    /** @see VtolRuleObjectsPage#deleteRules */
    protected void deleteRules(String ruleOwner, String ruleName,
                               ObjectType objectType, String ownerName, String objectName)
                                   throws VboInsufficientInitException {
        m_obj.deleteRules(ruleOwner, ruleName, objectType, ownerName, objectName);
    }
    
    /**
     * Add in two new buttons: Add and Delete.
     */
    protected void addButtons() {
        // m_deleteBtn is inherited; actionPerformed tells the buttons apart by identity, so these
        // exact instances must be the ones registered and added.
        m_deleteBtn = new PushButton(s_msgBundle.getMessage("9019", false /*not uc*/));
        m_addBtn    = new PushButton(s_msgBundle.getMessage("9003", false /*not uc*/));
        // Leftmost and rightmost mark the two ends of the button group, which matches the
        // Add-then-Delete order in which they are added below.
        m_addBtn.setLeftmost(true);
        m_deleteBtn.setRightmost(true);
        m_addBtn.addActionListener(this);
        m_deleteBtn.addActionListener(this);
        
        m_buttonPanel.add(m_addBtn);
        m_buttonPanel.add(m_deleteBtn);
    }
    
    /** Handles the Add and Delete buttons. */
    public void actionPerformed(ActionEvent evt) {
        //Delete button
        if(evt.getSource() == m_deleteBtn) {
            // A VboInsufficientInitException from the delete is traced and shown to the user.
            try {
                onDeleteObjects();
            } catch(VboInsufficientInitException iie) {
                VxxtTRACE.out("VtolRuleObjectsPage.actionPerformed: " + iie.getMessage());
                VtolUtility.displayError(VtxWindowsUtil.getFrame(this), iie.getMessage());
            }
            //Add button.
        } else if(evt.getSource() == m_addBtn) {
            //Check for interrupt (Cancel).
            getPS().checkInterrupt();
            
            // The Add dialog is not opened here; the command is forwarded to the application
            // adapter.
            CommandEvent cmdEvent = new CommandEvent(m_vtolCapture, 6204);
            ApplicationAdapter adapter = m_vtolCapture.getApplicationAdapter();
            // With no adapter, clicking Add does nothing and the backend is not reloaded.
            if(adapter != null) {
                adapter.commandIssued(cmdEvent);
                // Reloads the backend after the command so objects added by it show up in the
                // table.
                reinitBackend();
            }
        }
    }

    /**
     * Reinitialize the backend object (due to an Add operation).
     */
    private void reinitBackend() {
        try {
            // The cursor is restored on both the success and the VboInitFailureException path.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            m_obj.reinit();
            // Re-runs the whole page setup, including hiding the columns and refreshing the help
            // topic.
            initializePage();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        } catch(VboInitFailureException ife) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
            VxxtTRACE.out("Exception: VtolCaptureObjectsPage.reinitBackend: " + ife.getMessage());
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.reason);        
        }
    }
}
