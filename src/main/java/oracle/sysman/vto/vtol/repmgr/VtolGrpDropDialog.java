/*
 * Modal dialog that asks how a replication group should be dropped: whether to drop its objects
 * and, for master groups, whether to remove it from all sites. The constructor first decides
 * whether the group is a master group, then lays out the controls and sets the checkbox defaults
 * from application-wide settings. It also picks the help topic for that kind of group. OK copies
 * the checkbox states into fields and sets ret to OK; Cancel leaves ret at -1. Callers check
 * doModal's result and then read getDropObjects and getDropAllSites.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/* ********************************************************
* Source File Description:
* This class represents the dialog available for the
* Drop Master Group operation.
********************************************************* */
public class VtolGrpDropDialog extends VtolRMBaseDialog implements ActionListener
{
    /**
     * ret is only ever OK or -1 in this class; -1 means the dialog was cancelled or closed without
     * OK.
     */
    public static final int OK = 0;
    public static final int HELP = 1;

    private LWButton _okBtn;
    private LWButton _cancelBtn;
    private LWButton _helpBtn;
    private LWCheckbox _dropObjectsCB;
    private LWCheckbox _deleteAllSitesCB;
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;
    private MultiLineLabel _removeMasterLabel;
    private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Vtol");

    //Private Internal Attributes
    private boolean m_dropObjects = false;
    private boolean m_allSites = false;
    /**
     * Defaults to true, so if the group cannot be initialized in setIsMasterGroup, the dialog
     * treats it as a master group.
     */
    private boolean m_bIsMasterGroup = true;
    private int ret;
    private VbolRepGroup obj = null;

      public VtolGrpDropDialog(BufferedFrame parent, String title, VbolRepGroup mg)
      {
        super(parent, title, mg, true);
        obj = mg;
        setIsMasterGroup(); // must run before the layout
        layoutComponents();
        initControls();
        // Set after layout so that closing the window without a button returns -1.
        ret = -1;
        setHelpBook("master");
        if (m_bIsMasterGroup)
          setHelpTopic("VtolGrpDropDialog");
        else
          setHelpTopic("VtolGrpDropDialog_mv");
      }

      /**
       * Runs before layoutComponents and initControls because both read m_bIsMasterGroup to decide
       * whether the all-sites checkbox is visible and whether master-group settings apply.
       */
      private void setIsMasterGroup()
      {
        try
        {
          // The group is initialized before getIsMaster is read. Failures are only traced and keep
          // the default.
          obj.init(1);
          m_bIsMasterGroup = obj.getIsMaster();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException setIsMasterGroup");
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtolGrpDropDialog.setIsMasterGroup: " + e.getMessage());
        }
      }

      public int doModal()
      {
          setVisible(true);
          return(ret);
      }

      /*
      * Retrieves the attribute: Drop All Sites
      */
      public boolean getDropAllSites()
      {
          return(m_allSites);
      }

      /*
      * Retrieves the attribute: Drop Objects
      */
      public boolean getDropObjects()
      {
          return(m_dropObjects);
      }

      private void layoutComponents()
      {
        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _okBtn = new LWButton(msgBundle.getMessage("9021", false));
        _cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
        _helpBtn = new HelpButton();
        _dropObjectsCB = new LWCheckbox(msgBundle.getMessage("4036", false));
        _deleteAllSitesCB = new LWCheckbox(msgBundle.getMessage("4037", false));
        _removeMasterLabel = new MultiLineLabel(msgBundle.getMessage("9456", false));
        _removeMasterLabel.setAlignment(1);
        _removeMasterLabel.setTextWrapper(WordWrapper.getTextWrapper());


        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _helpBtn.addActionListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        _addComponent(_controlPanel, _dropObjectsCB, 17, 0, 1, 1, 0, 0, new Insets(5,5,5,5), 0, 0, 1.00, 0.00);
        _addComponent(_controlPanel, _deleteAllSitesCB, 17, 0, 1, 1, 0, 1, new Insets(5,5,5,5), 0, 0, 1.00, 0.00);
        _addComponent(_controlPanel, _removeMasterLabel, 17, 1, 1, 1, 0, 2, new Insets(5,5,5,5), 0, 0, 1.00, 0.00);

        // The all-sites checkbox is shown only for master groups. The explanatory label stays
        // hidden until initControls finds a site that is not the master definition site.
        _deleteAllSitesCB.setVisible(m_bIsMasterGroup);
        _removeMasterLabel.setVisible(false);

        add(_controlPanel, BorderLayout.CENTER);

        setSize(300, 200);
        VtolWindowsUtil.centerOverParent(this);
      }

      private void initControls()
      {
        try
        {
          // Called again here, so errors from it now produce a visible message instead of only a
          // trace.
          obj.init(1);
		  if(m_bIsMasterGroup)
		  {
          	// For a master group, the further init lets getIsMasterDef be read. Away from the
          	// master definition site, the all-sites choice is forced off and disabled, and the
          	// label explains why.
          	VbolMasterGroup mg = VbolMasterGroupHelper.narrow(obj);
          	mg.init(4);
          	if (!mg.getIsMasterDef())
          	{
              _deleteAllSitesCB.setState(false);
          	  _deleteAllSitesCB.setEnabled(false);
          	  _removeMasterLabel.setVisible(true);
            } // checkbox status is false
            else
            {
              // At the master definition site, the all-sites default comes from the
              // application-wide setting.
              _deleteAllSitesCB.setState(VtlRepMgrApp.MGRP_DELETE_ALL_SITES);
            }
          } // end of if for master group
          // The drop-objects default applies to both master and non-master groups.
          _dropObjectsCB.setState(VtlRepMgrApp.MGRP_DELETE_DROPOBJS);
        } // end of try
        catch(VboInitFailureException e)
        {
          VxxtTRACE.out("Exception: VtolGrpDropDialog.initControls: " + e.getMessage());
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage());
        }
        catch (VboInsufficientInitException e)
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false)); // Insufficient initialization.
        }
      }

      private void onOK()
      {
          // For a non-master group m_allSites keeps its false default.
          m_dropObjects = _dropObjectsCB.getState();
          if (m_bIsMasterGroup)// the all-sites checkbox is hidden for non-master groups
            m_allSites = _deleteAllSitesCB.getState();

          ret = OK;
          this.dispose();
      }

      /**
       * Only OK and Cancel are handled here; Cancel restores ret to -1 before closing.
       */
      public void actionPerformed(ActionEvent evt)
      {
        if (evt.getSource() == _okBtn)
            onOK();
        else if (evt.getSource() == _cancelBtn){
            ret = -1;
            this.dispose();
        }

      }


}
