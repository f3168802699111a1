/*
 * Shows a replication group object's schema, name, status, generation status and remark, and lets
 * the user generate replication support for it. onCreatePage builds the controls and
 * initializePage loads the object and sets `is8`, which setGeneratePanel then reads to choose
 * which generate options are shown. Pressing the generate button runs
 * doGenerateSupportRequirementCheck. If that passes, a modal StatusDialog calls back into execute,
 * which dispatches by event type to executeGenerateSupport or suspendRepActivity. `_repActive`
 * carries the result of a suspension back to the check, and `obj` is the shared object every step
 * reads and updates.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBodyHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepProcedureHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTableHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBodyHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedureHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshotHelper;
import oracle.sysman.vbo.vbol.repmgr._VbolMasterRepPackageHelper;
import oracle.sysman.vbo.vbol.repmgr._VbolSGrpPackageHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serves as listener for the generate button, as the work callback for StatusDialog, and as key
 * listener on the remark area.
 */
public class VtolRepObjGenPage extends VtolRMPropertyPage
   implements ActionListener, WorkExecutioner, KeyListener
{
   /**
    * The value passed to StatusDialog in actionPerformed and handled by case 0 in execute.
    */
   public static final int                 GENERATE_SUPPORT        = 0;
   /**
    * The value passed to StatusDialog during the requirement check and handled by case 1 in
    * execute.
    */
   public static final int                 SUSPEND_REPACTIVITY     = 1;
   private EwtContainer                    _generatePanel;
   private LWLabel                         _schemaLabel;
   private LWLabel                         _nameLabel;
   private LWLabel                         _statusLabel;
   private LWLabel                         _statusValueLabel;
   private LWLabel                         _remarkLabel;
   private LWLabel                         _generationStatusLabel;
   private LWLabel                         _generationStatusValueLabel;
   private LWLabel                         _generateLabel;
   private LWLabel                         _pkgPreLabel;
   private LWLabel                         _procPreLabel;
   private LWTextField                     _schemaField;
   private LWTextField                     _nameField;
   private LWTextField                     _statusField;
   private LWTextField                     _pkgPreField;
   private LWTextField                     _procPreField;
   private LWTextArea                      _remarkArea;
   private LWButton                        _generateBtn;
   private LWButton                        _pkgGenBtn;
   private LWCheckbox                      _minCommCB;
   private String                          _generateSuppText;
   private String                          _schemaText;
   private String                          _nameText;
   private String                          _statusText;
   private String                          _generationStatusText;
   private String                          _generateText;
   private String                          _remarkText;
   /**
    * The page's object narrowed to the replication group type; setObject keeps it in step with the
    * base class's object.
    */
   private VbolRepGrpObj                   obj;
   /**
    * Set in initializePage from isOracleVersion("8.0"); until then it is false, which hides the
    * checkbox for non-master tables in setGeneratePanel.
    */
   private boolean is8;
   /**
    * Read from the object before asking to suspend, and cleared only when suspendRepActivity
    * succeeds, so after the dialog it tells whether suspension worked.
    */
   private boolean                         _repActive;
   /**
    * When false, initializePage disables the remark area so the remark cannot be edited.
    */
   private boolean bRemark;
   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");;

   /**
    * Leaves the remark editable.
    */
   public VtolRepObjGenPage(VbolRepGrpObj obj)
   {
      super(msgBundle.getMessage("9001",false),obj);
      bRemark = true;
      this.obj = obj;
   }

   /**
    * The remark area's enabled state ends up equal to the bRemark argument.
    */
   public VtolRepObjGenPage(VbolRepGrpObj obj, boolean bRemark)
   {
      super(msgBundle.getMessage("9001",false),obj);
      this.bRemark = true;
      this.obj = obj;
      this.bRemark = bRemark;
   }

   /**
    * Narrowing here means later calls on obj reach the replication group interface of the new
    * object.
    */
   public void setObject(VboObject object)
   {
      super.setObject(object);
      obj = VbolRepGrpObjHelper.narrow(object);
   }

   /**
    * LoadTranslatedStrings must run first, because the labels and buttons below take their text
    * from the fields it fills; otherwise they would be built with null text.
    */
   protected void onCreatePage()
   {
      LoadTranslatedStrings();
      _generatePanel = new EwtContainer();
      _schemaLabel = new LWLabel(_schemaText);
      _nameLabel = new LWLabel(_nameText);
      _statusLabel = new LWLabel(_statusText);
      _remarkLabel = new LWLabel(_remarkText);
      // A single space keeps the value label non-empty until initializePage supplies the real
      // status.
      _statusValueLabel = new LWLabel(" ");
      _generationStatusLabel = new LWLabel(_generationStatusText);
      _generateLabel = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3553",false)).append(":").toString());
      _generationStatusValueLabel = new LWLabel(" ");
      _schemaField = new LWTextField();
      _schemaField.setEditable(false);
      _nameField = new LWTextField();
      _nameField.setEditable(false);
      _statusField = new LWTextField();
      _statusField.setEditable(false);
      _remarkArea = new LWTextArea();
      _remarkArea.setTextWrapper(WordWrapper.getTextWrapper());
      _pkgPreField = new LWTextField();
      _procPreField = new LWTextField();
      _generateBtn = new LWButton(_generateText);
      _pkgGenBtn = new LWButton(_generateText);
      _minCommCB = new LWCheckbox(msgBundle.getMessage("3941",false));
      _pkgPreLabel = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3555",false)).append(":").toString());
      _procPreLabel = new LWLabel((new StringBuffer()).append(msgBundle.getMessage("3554",false)).append(":").toString());
      // Every key release in the remark area is routed to keyReleased, which pushes the text into
      // the object.
      _remarkArea.addKeyListener(this);
      layoutComponents();
   }

   /**
    * Places the generate options in their own bordered panel and the read-only details, the remark
    * and that panel on the page, one row per value.
    */
   private void layoutComponents()
   {
      setLayout(new GridBagLayout());
      _generatePanel.setLayout(new GridBagLayout());
      _generateBtn.addActionListener(this);
      _addComponent(_generatePanel, _generationStatusLabel, 17, 2, 1, 2, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(_generatePanel, _generateBtn, 17, 1, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(_generatePanel, _minCommCB, 10, 0, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _pkgPreLabel.setLabelFor(_pkgPreField);
      _addComponent(_generatePanel, _pkgPreLabel, 17, 2, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(_generatePanel, _pkgPreField, 17, 2, 1, 1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _procPreLabel.setLabelFor(_procPreField);
      _addComponent(_generatePanel, _procPreLabel, 17, 2, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(_generatePanel, _procPreField, 17, 2, 1, 1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("3553",false));
      _generatePanel.setBorderPainter(painter);
      _schemaLabel.setLabelFor(_schemaField);
      _addComponent(this, _schemaLabel, 17, 2, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(this, _schemaField, 17, 2, 1, 4, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _nameLabel.setLabelFor(_nameField);
      _addComponent(this, _nameLabel, 17, 2, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(this, _nameField, 17, 2, 1, 4, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(this, _statusLabel, 17, 2, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(this, _statusValueLabel, 17, 2, 1, 4, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(this, _generationStatusLabel, 17, 2, 1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(this, _generationStatusValueLabel, 17, 2, 1, 4, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(this, _generateLabel, 17, 2, 1, 1, 0, 4, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _addComponent(this, _generateBtn, 17, 0, 1, 5, 1, 4, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
      _remarkLabel.setLabelFor(_remarkArea);
      _addComponent(this, _remarkLabel, 18, 2, 1, 5, 0, 5, new Insets(5, 5, 2, 5), 0, 0, 1.0D, 0.0D);
      _addComponent(this, new ScrollBox(_remarkArea, 0, 0), 18, 2, 5, 5, 0, 10, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.5D);
      // The generate options (checkbox and prefixes) sit in their group box below the remark.
      _addComponent(this, _generatePanel, 17, 2, 1, 5, 0, 15, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
   }

   protected void initializePage()
   {
      try
      {
         // Must succeed before the getters below. An init failure is only traced, leaving the
         // fields empty and skipping setGeneratePanel.
         obj.init(1);
         _schemaField.setText(obj.getSchemaName());
         _nameField.setText(obj.getObjectName());
         _statusValueLabel.setText(obj.getStatus());
         _remarkArea.setText(obj.getRemark());
         // Version 8.0 changes both the checkbox caption and which application-wide default seeds
         // its state.
         is8 = isOracleVersion("8.0");
         _minCommCB.setLabel(is8? msgBundle.getMessage("3941",false): msgBundle.getMessage("3942",false));
         _minCommCB.setState(is8? VtlRepMgrApp.MGRP_MINN_COMM: VtlRepMgrApp.MGRP_PRE7TRIGGERS);
         // The prefix fields start from application-wide defaults, which the user may edit before
         // generating.
         _pkgPreField.setText(VtlRepMgrApp.MGRP_PKG_PREFIX);
         _procPreField.setText(VtlRepMgrApp.MGRP_PROC_PREFIX);
         _generationStatusValueLabel.setText(obj.getGenerationStatus());
         // Called only after is8 is set, because the table and snapshot branch depends on it.
         setGeneratePanel();
         if(bRemark){
			_remarkArea.setEnabled(true);
         } else {
			_remarkArea.setEnabled(false);
		 }
      } 
      catch(VboInitFailureException vie)
      {
         VxxtTRACE.out((new StringBuffer()).append("Exception: VtolRepObjGenPage.initializePage: ").append(vie.getMessage()).toString());
      } 
      catch(VboInsufficientInitException vie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      } 
      catch(VdbSQLException vsqle)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vsqle.reason, vsqle.sqlStmt);
      } 
      catch(VdbLostConnectionException vlce)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
      } 
      // Runs even after an exception, so the help context is always set.
      setHelpBook("master");
      setHelpTopic("VtolRepObjGenPage");
   }

   private void setGeneratePanel()
   {
      try
      {
         // Stays true for snapshot group objects; only a master group object can turn it off,
         // through its master-definition flag.
         boolean isSitePrivEnabled = true;
         boolean isMasterGroupObject = obj.getIsMasterGroupObject();
         ObjectType type = obj.getType();
         // Narrowing to the master group type is valid only in this branch, where the object
         // reports itself as a master group object.
         if(isMasterGroupObject)
            isSitePrivEnabled = VbolMGrpObjHelper.narrow(obj).getIsMasterDef();
         _generateBtn.setEnabled(isSitePrivEnabled);
         // Tables and snapshots use the minimum-communication checkbox and no name prefixes.
         if(type == ObjectType.TABLE || type == ObjectType.SNAPSHOT)
         {
            _generatePanel.setVisible(true);
            // For non-master objects the checkbox shows only on 8.0; for example a snapshot on
            // another version hides it.
            if(isMasterGroupObject)
               _minCommCB.setVisible(true);
            else
               _minCommCB.setVisible(is8);
            // Overrides the state set in initializePage: checked for master group objects,
            // unchecked otherwise.
            _minCommCB.setState(isMasterGroupObject);
            _minCommCB.setEnabled(isSitePrivEnabled);
            _pkgPreField.setVisible(false);
            _procPreField.setVisible(false);
            _procPreLabel.setVisible(false);
            _pkgPreLabel.setVisible(false);
            // Generation status appears only when all three hold, for example a master table on
            // 8.0 at the master-definition site.
            _generationStatusLabel.setVisible(isMasterGroupObject && is8 && isSitePrivEnabled);
            _generationStatusValueLabel.setVisible(isMasterGroupObject && is8 && isSitePrivEnabled);
         } else
         if(type == ObjectType.PACKAGE_BODY || type == ObjectType.PACKAGE || type == ObjectType.PROCEDURE)
         {
            _generatePanel.setVisible(true);
            _pkgPreField.setVisible(isMasterGroupObject);
            _procPreField.setVisible(isMasterGroupObject);
            _procPreLabel.setVisible(isMasterGroupObject);
            _pkgPreLabel.setVisible(isMasterGroupObject);
            _pkgPreField.setEnabled(isSitePrivEnabled);
            _pkgPreLabel.setEnabled(isSitePrivEnabled);
            _procPreField.setEnabled(isSitePrivEnabled);
            _procPreLabel.setEnabled(isSitePrivEnabled);
            _minCommCB.setVisible(false);
            _generationStatusLabel.setVisible(false);
            _generationStatusValueLabel.setVisible(false);
         } else
         {
            // Any other object type cannot generate support, so the whole generate area and the
            // generation status are hidden.
            _generatePanel.setVisible(false);
            _generateBtn.setVisible(false);
            _generateLabel.setVisible(false);
            _generationStatusLabel.setVisible(false);
            _generationStatusValueLabel.setVisible(false);
         }
      } 
      catch(VboInsufficientInitException vie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      }
      // Runs whether or not the exception occurred, so the page repaints with whatever visibility
      // was set.
      forcePaint();
   }



   /**
    * Repaints the controls whose text or visibility setGeneratePanel and initializePage change,
    * then invalidates the page so the layout reflows.
    */
   private void forcePaint()
   {
      _pkgPreLabel.paintImmediate();
      _procPreLabel.paintImmediate();
      _pkgPreField.paintImmediate();
      _procPreField.paintImmediate();
      _generationStatusValueLabel.paintImmediate();
      _statusValueLabel.paintImmediate();
      _minCommCB.paintImmediate();
      invalidate();
  }

   /**
    * Labels get a trailing colon; the generation status label gets a colon and a space; the button
    * text has none.
    */
   private void LoadTranslatedStrings() {
     _schemaText = (new StringBuffer()).append(msgBundle.getMessage("9004",false)).append(":").toString();
     _nameText = (new StringBuffer()).append(msgBundle.getMessage("3501",false)).append(":").toString();
     _statusText = (new StringBuffer()).append(msgBundle.getMessage("9018",false)).append(":").toString();
     _generateText = msgBundle.getMessage("9303",false);
     _generateSuppText = msgBundle.getMessage("3553",false);
     _remarkText = (new StringBuffer()).append(msgBundle.getMessage("9203",false)).append(":").toString();
     _generationStatusText = (new StringBuffer()).append(msgBundle.getMessage("3551",false)).append(": ").toString();
   }

    /**
     * Called from execute while the StatusDialog shows its message.
     */
    private void suspendRepActivity()
    {
        try
        {
            obj.setReplicationActive(false);
            // Cleared only after the call returns normally; after any exception _repActive stays
            // true, which makes the requirement check cancel generation.
            _repActive = false;
        }
        catch(VboInsufficientInitException vie)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
        }
        catch(VdbSQLException vsqle)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vsqle.reason, vsqle.sqlStmt);
        }
        catch(VdbLostConnectionException vlce)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
        }
    }

   /**
    * Returns true when generation may proceed. Non-master objects always pass, and a modified page
    * always fails. When quiesce is required and replication is active, the user must agree to
    * suspend and the suspension must succeed. Any caught exception shows an error and returns the
    * value reached so far.
    */
   private boolean doGenerateSupportRequirementCheck()
   {
      boolean supRequired = true;
      try
      {
         obj.getType();
         // Only master group objects need the modification and quiesce checks.
         if(!obj.getIsMasterGroupObject())
            return supRequired;
         // Unsaved changes block generation; the user is told and the method returns false.
         if(isModified())
         {
            showUserMessage(msgBundle.getMessage("3005",false), 2);
            supRequired = false;
            return supRequired;
         }
         // With no quiesce needed, or with replication already inactive, supRequired stays true.
         if(obj.isQuiesceRequired(false))
         {
            
            _repActive = obj.getIsReplicationActive();
            if(_repActive)
            {
                int rc = showUserQuestion(msgBundle.getMessage("9314",false), msgBundle.getMessage("9551",false), 0);
                // Only a result of 1 starts suspension; any other answer cancels generation.
                if(rc == 1)
                {
                  // Type 1 makes the dialog call execute with case 1, which runs
                  // suspendRepActivity while the dialog is modal.
                  StatusDialog statDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), 1);
                  statDlg.doModal();
                  // If suspension failed, _repActive is still true and this yields false.
                  supRequired = !_repActive;
                } 
                else
                {
                  supRequired = false;
                }
            }
         }
      } 
      catch(VboInsufficientInitException vie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      } 
      catch(VdbSQLException vsqle)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vsqle.reason, vsqle.sqlStmt);
      } 
      catch(VdbLostConnectionException vlce)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
      } 
      return supRequired;
   }

   /**
    * Reports progress on the dialog, dispatches by group kind and object type to the matching
    * helper's generateReplicationSupport, then re-reads the object to refresh both status labels.
    * A type with no branch generates nothing but still refreshes.
    */
   private void executeGenerateSupport(StatusDialog dialog)
   {
      try
      {
         ObjectType type = obj.getType();
         if(obj.getIsMasterGroupObject())
         {
            // The message argument is the qualified name, for example SCOTT.EMP for schema SCOTT
            // and object EMP.
            Object msgArgs[] = {
            	obj.getSchemaName()+"."+obj.getObjectName()
            };
            dialog.setText(msgBundle.getMessage("9030",false,msgArgs));
            // Tables pass the checkbox state; packages and package bodies pass the procedure
            // prefix then the package prefix; procedures pass only the procedure prefix.
            if(type == ObjectType.TABLE)
            {
               VbolMasterRepTableHelper.narrow(obj).generateReplicationSupport(_minCommCB.getState());
            } 
            else
            if(type == ObjectType.PACKAGE)
            {
               _VbolMasterRepPackageHelper.narrow(obj).generateReplicationSupport(checkForNull(_procPreField.getText()), checkForNull(_pkgPreField.getText()));
            } 
            else
            if(type == ObjectType.PACKAGE_BODY)
            {
               VbolMasterRepPkgBodyHelper.narrow(obj).generateReplicationSupport(checkForNull(_procPreField.getText()), checkForNull(_pkgPreField.getText()));
            } 
            else
            if(type == ObjectType.PROCEDURE)
            {
               VbolMasterRepProcedureHelper.narrow(obj).generateReplicationSupport(checkForNull(_procPreField.getText()));
            }
         } else
         {
            Object msgArgs[] = {
            	obj.getSchemaName()+"."+obj.getObjectName()
            };
            dialog.setText(msgBundle.getMessage("9030",false,msgArgs));
            // Snapshots pass the checkbox state; snapshot group packages, package bodies and
            // procedures take no arguments.
            if(type == ObjectType.SNAPSHOT)
            {
                VbolSGrpSnapshotHelper.narrow(obj).generateReplicationSupport(_minCommCB.getState());
            } 
            else
            if(type == ObjectType.PACKAGE)
            {
               _VbolSGrpPackageHelper.narrow(obj).generateReplicationSupport();
            } 
            else
            if(type == ObjectType.PACKAGE_BODY)
            {
               VbolSGrpPackageBodyHelper.narrow(obj).generateReplicationSupport();
            } 
            else
            if(type == ObjectType.PROCEDURE)
            {
               VbolSGrpProcedureHelper.narrow(obj).generateReplicationSupport();
            }
         }
         // Reinitialising is needed because the status values shown come from the object's loaded
         // state, which generation has changed.
         obj.reinit();
         _statusValueLabel.setText(obj.getStatus());
         _generationStatusValueLabel.setText(obj.getGenerationStatus());
      } 
      catch(VboInsufficientInitException vie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003",false));
      } 
      catch(VdbSQLException vsqle)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vsqle.reason, vsqle.sqlStmt);
      } 
      catch(VdbLostConnectionException vlce)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vlce.reason);
      } 
      catch(VboInitFailureException vie)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), vie.reason);
      }
   }


   /**
    * Only the generate button acts. The check runs first, so any suspension dialog finishes before
    * the generation dialog opens.
    */
   public void actionPerformed(ActionEvent ae)
   {
      if(ae.getSource() == _generateBtn && doGenerateSupportRequirementCheck())
      {
         // Type 0 makes the dialog call execute with case 0, which generates support.
         StatusDialog statDlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader(), 0);
         statDlg.doModal();
      }
   }

   /**
    * The callback StatusDialog makes while modal. The event type selects the work, and types other
    * than 0 and 1 do nothing.
    */
   public void execute(WorkExecutionEvent event)
   {
      StatusDialog statDlg = event.getStatusDialog();
      switch(event.getType())
      {
      case 0:
         executeGenerateSupport(statDlg);
         break;
      case 1:
         // The dialog text is set before suspending so the message shows while the call runs.
         statDlg.setText(msgBundle.getMessage("9029",false));
         suspendRepActivity();
         break;
      }
   }

   /**
    * Copies the whole remark text into the object and flags the page as modified, which makes the
    * requirement check refuse to generate until the change is dealt with.
    */
   private void onRemark() {
       try {
         obj.setRemark(_remarkArea.getText());
         setModified(true, true);
      } catch(VboInsufficientInitException vie) {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003",false));
      }
    }

   public void keyPressed(KeyEvent e) {

   }
   public void keyTyped(KeyEvent e) {

   }
   /**
    * Any key release in the remark area, including navigation keys, resends the full text and
    * marks the page modified.
    */
   public void keyReleased(KeyEvent e) {
    if (e.getComponent() == _remarkArea) {
      onRemark();
    }

   }

}
