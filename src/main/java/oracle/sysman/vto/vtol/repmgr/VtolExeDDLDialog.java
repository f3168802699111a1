/*
 * Modal dialog that collects DDL text and a set of master sites for one master group, then runs
 * the DDL on the chosen sites. The constructor lays out the controls and fills the site list from
 * the group. Pressing OK opens a StatusDialog and hands it this dialog as its WorkExecutioner;
 * execute, which receives the status dialog through its event, sets the status text and calls
 * executeDDL. The dialog then disposes itself. doModal returns _retVal, which becomes CANCEL only
 * through the Cancel button.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/* ********************************************************
* Source File Description:
* This class represents the dialog available for the
* Execute DDL operation.
********************************************************* */
public class VtolExeDDLDialog extends VtolRMBaseDialog implements ActionListener, WorkExecutioner
{
    /**
     * Values for _retVal, returned by doModal.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    private PushButton _okBtn;
    private PushButton _cancelBtn;
    private HelpButton _helpBtn;
    private LWList _list;
    private EwtContainer _buttonPanel = null;
    private EwtContainer _controlPanel = null;
    private LWLabel _ddlLabel;
    private LWTextArea _ddlArea;
    private LWLabel _mastersLabel;

    private PushButton _selectAllBtn;

    // translated strings
    private String _okText;
    private String _cancelText;
    private String _helpText;
    private String _ddlText;
    private String _mastersText;

    private String _selectAllText;

    //Private Internal Attributes
    private int _retVal = OK;
    /**
     * The group whose master sites fill the list and on which executeDDL is called.
     */
    private VbolMasterGroup _obj = null;

    private ImageLoader _imgLoader;

    private static MessageBundle msgBundle =
      MessageBundle.getMessageBundle("Vtol");

      /**
       * layoutComponents must run before initializeDialog, because initializeDialog fills _list,
       * focuses _ddlArea and may disable _okBtn, and all three are created during layout.
       */
      public VtolExeDDLDialog(BufferedFrame parent, VbolMasterGroup mg, ImageLoader imgLoader)
      {
        super(parent, msgBundle.getMessage("3650", false), mg, true);
        _imgLoader = imgLoader;
        _obj = mg;
        layoutComponents();
        initializeDialog();
        setHelpBook("master");
        setHelpTopic("VtolExeDDLDialog");
      }

      /**
       * The value is read after setVisible returns: CANCEL if Cancel was pressed, otherwise OK.
       */
      public int doModal()
      {
          setVisible(true);
          return(_retVal);
      }

      private void layoutComponents()
      {
        // The strings are loaded first because the buttons and labels are constructed with them.
        LoadTranslatedStrings();

        _buttonPanel = new VtxButtonPanel();
        _controlPanel = new EwtContainer();
        _okBtn = new PushButton(_okText);
        _cancelBtn = new PushButton(_cancelText);
        _helpBtn = new HelpButton();
        _ddlLabel = new LWLabel(_ddlText);
        _ddlArea = new LWTextArea();
        _ddlArea.setTextWrapper(WordWrapper.getTextWrapper());
        _mastersLabel = new LWLabel(_mastersText);
        _list = new LWList();
        // Multiple mode lets several sites be chosen, and executeDDL sends every selected site in
        // one call.
        _list.setMultipleMode(true);

        _selectAllBtn = new PushButton(_selectAllText);

        _okBtn.        setLeftmost(true); _okBtn.        setRightmost(true);
        _cancelBtn.    setLeftmost(true); _cancelBtn.    setRightmost(true);
        _helpBtn.      setLeftmost(true); _helpBtn.      setRightmost(true);

        _selectAllBtn.      setLeftmost(true); _selectAllBtn.      setRightmost(true);

        _okBtn.        addActionListener(this);
        _cancelBtn.    addActionListener(this);
        _helpBtn.      addActionListener(this);

        _selectAllBtn.      addActionListener(this);

        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        _ddlLabel.setLabelFor(_ddlArea);
        _addComponent(_controlPanel, _ddlLabel, 17, 2, 1, 1, 0, 0, new Insets(5,5,2,5), 0, 0, 1.00, 0.0);
        _addComponent(_controlPanel, new ScrollBox(_ddlArea, 0, 0), 17, 1, 4, 4, 0, 1, new Insets(0,5,5,5), 0, 0, 1.00, 1.00);

        _mastersLabel.setLabelFor(_list);
        _addComponent(_controlPanel, _mastersLabel, 17, 0, 1, 1, 0, 5, new Insets(5,5,2,5), 0, 0, 0.00, 0.00);
        _addComponent(_controlPanel, _list, 17, 1, 4, 4, 0, 6, new Insets(0,5,0,5), 0, 0, 1.00, 1.00);
        _addComponent(_controlPanel, _selectAllBtn, 12, 0, 1, 1, 3, 10, new Insets(2,5,2,5), 0, 0, 1.00, 0.00);

        add(_controlPanel, BorderLayout.CENTER);

        setSize(350, 350);
        VtolWindowsUtil.centerOverParent(this);
      }

      private void initializeDialog()
      {
        // With no group, nothing is loaded and the site list stays empty.
        if (_obj == null) return;

        try
        {
          // Both init levels are requested before the master sites are read. A failure in either
          // one skips filling the list.
          _obj.init(4);
          _obj.init(8);
          VbolMasterSite[] sites = _obj.getMasterSites();
          // Each master site contributes its dblink as a list entry. The first entry is
          // preselected, so OK targets at least one site unless the user deselects it.
          for (int i = 0; i < sites.length; i++)
            _list.addItem(sites[i].dblink);
          if (_list.getItemCount() > 0)
            _list.select(0);
          _ddlArea.requestFocus();
        }
        catch (VboInsufficientInitException e) { VtolUtility.displayError(this.getFrame(),  msgBundle.getMessage("2003", false)); } // Insufficient initialization.
        catch (VboInitFailureException  e)
        {
            VxxtTRACE.out("Exception: VtolExeDDLDialog.initializeDialog: " + e.getMessage());
            e.printStackTrace();
            VtolUtility.displayError(this.getFrame(), e.getMessage());
            _okBtn.setEnabled(false);
        }
      }

      private void LoadTranslatedStrings()
      {
      _okText = msgBundle.getMessage("3653", false);
      _cancelText = msgBundle.getMessage("9020", false);
      _helpText = msgBundle.getMessage("9022", false);
      _ddlText = msgBundle.getMessage("3500", false) + ":";
      _mastersText = msgBundle.getMessage("3651", false) + ":";

      _selectAllText = msgBundle.getMessage("3652", false);
      }

      private void executeDDL()
      {
        try
        {
          // If no site is selected, nothing is executed and no message is shown.
          String[] sites = _list.getSelectedItems();
          if (sites != null && sites.length > 0)
            _obj.executeDDL(checkForNull(_ddlArea.getText()), sites);
        }
        catch (VdbSQLException e)
        {
          // SQL errors show both the reason and the failing statement. Neither exception is
          // rethrown, so execution continues to the end of the method.
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
          VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }
        // Set to OK whether the DDL succeeded, failed or was skipped.
        _retVal = OK;
      }

      private void onCancel()
      {
          _retVal = CANCEL;
          this.dispose();
      }

      /**
       * Selects every index in turn. Because the list is in multiple mode, each call adds to the
       * existing selection.
       */
      private void onSelectAll()
      {
        for (int i = 0; i < _list.getItemCount(); i++)
          _list.select(i);
      }

      /**
       * OK runs the work inside the status dialog and then disposes this dialog whatever the
       * outcome, leaving _retVal as OK.
       */
      public void actionPerformed(ActionEvent evt)
      {
        if (evt.getSource() == _okBtn){
            StatusDialog statusdlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, _imgLoader);
            statusdlg.doModal();
            this.dispose();
        }
        else if (evt.getSource() == _cancelBtn)
            onCancel();

        else if (evt.getSource() == _selectAllBtn)
            onSelectAll();
      }

      /**
       * Callback from the status dialog: updates the dialog's text, then runs the DDL.
       */
      public void execute(WorkExecutionEvent event)
      {
        event.getStatusDialog().setText("Executing DDL...");
        executeDDL();
      }

}
