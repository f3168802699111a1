/*
 * Builds a modal dialog that grants chosen privileges on one named database object to chosen
 * grantees. The constructor lays out a multi-select privilege list filled by VtoxObjectPrivs, a
 * grantee grid backed by VtosGranteeDataSource, a grant-option checkbox and OK, Cancel and help
 * buttons. OK runs onOk, which checks the selections and calls
 * VtoxObjectPrivs.grantObjectPrivilege once per grantee and privilege pair. It gathers failures
 * into one alert and reports successes to the VtoApp event adapter as one linked event list. The
 * dialog closes on Cancel, on window close, or after an OK in which every grant succeeded.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.vtox.VtoxObjectPrivs;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Acts as its own listener for button actions, grid resizes and window events, so the handlers
 * below tell sources apart by identity.
 */
public class VtosGrantObjPrivsDialog extends BufferedDialog
  implements ActionListener, ComponentListener, WindowListener
{

  // Dialog members.
  private BufferedFrame m_frame;
  private ImageLoader   m_imgContainer;
  /**
   * Numeric object type given by the caller; it picks the heading's type name in getDisplayName
   * and turns on the extra role checks in onOk when it equals 13.
   */
  private int						m_objTypeId;
  private VdbIDLSession	m_sess;
  /**
   * Name of the object being granted on, used to load its privileges, in the heading label and in
   * every grant call.
   */
  private String				m_qualifiedName;
  /**
   * May be null, in which case successful grants raise no modification event.
   */
  private VtoApp        m_vtoApp = null;

  // Widgets.
  private LWList			  privsList;
  /**
   * Column 0 of its data source holds a Boolean that is true for a user and false for a role, and
   * column 1 holds the grantee name, as onOk reads them.
   */
  private Grid 						granteeList;
  private LWCheckbox 			withGrantOptChkbox;
  private LWButton      	okButton,
                        	cancelButton,
                        	helpButton;

  // Message bundle.
  static private MessageBundle m_msgBundle = new MessageBundle("Vtos");


  public VtosGrantObjPrivsDialog(BufferedFrame frame, ImageLoader imgContainer,
                                 int objTypeId, VdbIDLSession sess,
                                 String qualifiedName, VtoApp vtoApp)
  {
    super(frame, m_msgBundle.getMessage("4200", false), true);

    m_frame = frame;
    m_imgContainer = imgContainer;
    m_objTypeId = objTypeId;
    m_sess = sess;
    m_qualifiedName = qualifiedName;
    m_vtoApp = vtoApp;

    // The size is fixed before centering at the end of the constructor, so the window is centered
    // on its final size.
    setSize(350, 500);
    setLayout(new BorderLayout());
    addWindowListener(this);

    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints gc = new GridBagConstraints();
    // One constraints object is reused for every row, so each block sets gridwidth to REMAINDER to
    // end its row, applies the constraints, then resets width, weights and fill so they do not
    // carry over to the next component.
    gc.insets = new Insets(1, 1, 1, 1);
    gc.anchor = GridBagConstraints.NORTHWEST;

    EwtContainer center = new EwtContainer();
    center.setLayout(layout);

    LWLabel label = new LWLabel(m_msgBundle.getMessage("4201", false),
                                1);
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(label, gc);
    gc.gridwidth = 1;
    center.add(label);

    privsList = createPrivsList();
    // The privilege list and the grantee box both get weight 1.0, so extra height is shared
    // between them.
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(privsList, gc);
    gc.weightx = gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = 1;
    privsList.addActionListener(this);
    center.add(privsList);

    // The two arguments fill the placeholders of message 4202, type display name first and
    // qualified name second.
    Object [] objTypeName = new Object[2];
    objTypeName[0] = getDisplayName();
    objTypeName[1] = m_qualifiedName;
    label = new LWLabel(m_msgBundle.getMessage("4202", false, objTypeName),
                        1);
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(label, gc);
    gc.gridwidth = 1;
    center.add(label);

    label = new LWLabel(m_msgBundle.getMessage("4203", false), 1);
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(label, gc);
    gc.gridwidth = 1;
    center.add(label);

    granteeList = createGranteeList();
    // The grid is wrapped in a ScrollBox so long grantee lists scroll, and the box, not the grid,
    // is placed in the layout.
    ScrollBox box = new ScrollBox(granteeList);
    gc.weightx = 1.0;
    gc.weighty = 1.0;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(box, gc);
    gc.weightx = gc.weighty = 0.0;
    gc.fill = GridBagConstraints.NONE;
    gc.gridwidth = 1;
    privsList.addActionListener(this);
    center.add(box);

    withGrantOptChkbox =
      new LWCheckbox(m_msgBundle.getMessage("4204", false));
    gc.weightx = 1.0;
    gc.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints(withGrantOptChkbox, gc);
    gc.weightx = 0.0;
    gc.gridwidth = 1;
    center.add(withGrantOptChkbox);

    add(center, BorderLayout.CENTER);

    EwtContainer button = new VtxButtonPanel();

    okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    button.add(okButton);

    cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    cancelButton.addActionListener(this);
    cancelButton.setRightmost(true);
    button.add(cancelButton);

    HelpButton hb = new HelpButton();
    // The help book and topic are set on the dialog itself, while hb is only added to the button
    // panel.
    setHelpBook("master");
    setHelpTopic("VtosGrantObjPrivsDialog");
    button.add(hb);

    add(button, BorderLayout.SOUTH);

    WindowUtils.centerWindow(this, m_frame);
  }

  private LWList createPrivsList()
  {
    // Shows eight rows at a time; multiple mode lets one OK grant several privileges.
    LWList list = new LWList(8);
    list.setMultipleMode(true);

    // Each element is cast to String below, so the Vector returned for this session, type and
    // object must hold only strings.
    Vector currentPrivs = VtoxObjectPrivs.getObjectPrivileges(m_sess,
                                                              m_objTypeId,
                                                              m_qualifiedName);
    for (int i = 0; i < currentPrivs.size(); i++)
    {
      list.add((String) currentPrivs.elementAt(i));
    }

    return list;
  }

  private Grid createGranteeList()
  {
    VtosGranteeDataSource dataSource = new VtosGranteeDataSource(m_sess);
    Grid grid = new Grid(dataSource);
    // The dialog hears the grid's resizes so componentResized can refit the column widths.
    grid.addComponentListener(this);
    grid.setDrawFocusCellHighlite(false);
    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);
    // Multiple row selection lets one OK grant to several grantees.
    grid.setGridSelection(new MultipleRowSelection());

    ImageBundle ib = new ImageBundle(m_imgContainer, "Vta");
    Image checkedImg = ib.getImage("2150");
    Image uncheckedImg = ib.getImage("2151");
    // Column 0 draws the user flag with one of two images from the Vta bundle, and the Boolean
    // input handler lets that cell be toggled.
    grid.setColumnPainter(0, new FixedAlignmentPainter(
                                new TwoImagePainter(checkedImg, uncheckedImg)));
    grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());

    return grid;
  }

  private void setColumnsWidth()
  {
    // Column 0 is held at 25 pixels and column 1 takes the rest of the inner width, so an inner
    // width of 300 gives column 1 275 pixels.
    int firstColWidth = 25;
    granteeList.setColumnWidth(0, firstColWidth);
    granteeList.setColumnWidth(1, granteeList.getInnerSize().width - firstColWidth);
  }

  public void setVisible(boolean val)
  {
    if (val == true)
    {
      // Focus is requested before the dialog is shown, so OK holds the focus when the window
      // appears.
      okButton.requestFocus();
    }
    super.setVisible(val);
  }

  private String getDisplayName()
  {
    // Maps the type id to a localized name through a chain of equality tests, and the first match
    // returns.
    if      (m_objTypeId == 0)
      return m_msgBundle.getMessage("3001", false);
    else if (m_objTypeId == 1)
      return m_msgBundle.getMessage("3002", false);
    else if (m_objTypeId == 3)
      return m_msgBundle.getMessage("3003", false);
    else if (m_objTypeId == 4)
      return m_msgBundle.getMessage("3004", false);
    else if (m_objTypeId == 6)
      return m_msgBundle.getMessage("3005", false);
    else if (m_objTypeId == 5)
      return m_msgBundle.getMessage("3006", false);
    else if (m_objTypeId == 7)
      return m_msgBundle.getMessage("3007", false);
    else if (m_objTypeId == 11)
      return m_msgBundle.getMessage("3009", false);
    else if (m_objTypeId == 12)
      return m_msgBundle.getMessage("3012", false);
    else if (m_objTypeId == 13)
      return m_msgBundle.getMessage("3013", false);
    else if (m_objTypeId == 15)
      return m_msgBundle.getMessage("3014", false);
    else if (m_objTypeId == 17)
      return m_msgBundle.getMessage("3015", false);
    else if (m_objTypeId == 28)
      return m_msgBundle.getMessage("3123", false);
    else if (m_objTypeId == 29)
      return m_msgBundle.getMessage("3124", false);
    else if (m_objTypeId == 30)
      return m_msgBundle.getMessage("3125", false);
		else if (m_objTypeId == 56)
			return m_msgBundle.getMessage("3144", false);
		else if (m_objTypeId == 32)
			return m_msgBundle.getMessage("3010", false);

    // Ids outside the tested set yield an empty string, which then fills the type slot of the
    // heading.
    return "";
  }

  public void actionPerformed(ActionEvent evt)
  {
    // Only the OK and Cancel buttons act; any other source, including the privilege list that also
    // registers this dialog, is ignored.
    if (evt.getSource() == okButton)
    {
      onOk();
    }
    else if (evt.getSource() == cancelButton)
    {
      onCancel();
    }
    return;
  }

  private void onOk()
  {
    // An empty array here means no privilege was chosen.
    String [] selectedPrivs = privsList.getSelectedItems();

    // No privilege chosen.
    if (selectedPrivs.length == 0)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(m_msgBundle.getMessage("4205", false));
      alert.runAlert();
      // Each early return shows its message and resets the frame cursor to the default, leaving
      // the dialog open with its selections for correction.
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

      return;
    }

    // Grantee not specified.
    int [] grantees = granteeList.getGridSelection().getSelectedRows();

    // Both a null and an empty selection count as no grantee chosen.
    if (grantees == null || grantees.length == 0)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 1);
      alert.setMessage(m_msgBundle.getMessage("4206", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

      return;
    }

    boolean withGrantOption = withGrantOptChkbox.getState();

    // Check whether any selected grantee is a role.
    VtosGranteeDataSource ds = (VtosGranteeDataSource) granteeList.getDataSource();
    // Set to true as soon as one selected grantee has a false user flag, that is, a role; the loop
    // stops at the first such row.
    boolean majorityOfRoles = false;
    for (int i = 0; i < grantees.length; i++)
    {
      Boolean isUser = (Boolean) ds.getData(0, grantees[i]);

      if (isUser.booleanValue() == false)
      {
        // A selected grantee is a role.
        majorityOfRoles = true;
        break;
      }
    }

    if (majorityOfRoles == true)
    {
      // A single selected role blocks the grant option for the whole batch, even when the other
      // grantees are users.
      if (withGrantOption == true)
      {
        // Can't grant with GRANT option to a role.
        AppAlert alert = new AppAlert(m_frame, 0, 1);
        alert.setMessage(m_msgBundle.getMessage("4207", false));
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

        return;
      }
      else if (m_objTypeId == 13)
      {
        // For type 13, privileges are scanned in order and the first INDEX or REFERENCES entry
        // stops the grant with its own message; the match is exact and case-sensitive.
        for (int i = 0; i < selectedPrivs.length; i++)
        {
          if (selectedPrivs[i].equals("INDEX"))
          {
				// A selected grantee is a role and the
				// 'INDEX' privilege would be granted.
            AppAlert alert = new AppAlert(m_frame, 0, 1);
            alert.setMessage(m_msgBundle.getMessage("4208", false));
            alert.runAlert();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

            return;
          }
          else if (selectedPrivs[i].equals("REFERENCES"))
          {
            // A selected grantee is a role and the
            // 'REFERENCES' privilege would be granted.
            AppAlert alert = new AppAlert(m_frame, 0, 1);
            alert.setMessage(m_msgBundle.getMessage("4209", false));
            alert.runAlert();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

            return;
          }
        }
      }
    }

    // Grant.
    String result = "";
    String errorMessages = "";
	// Successful grants are chained into a linked list: firstEvent is the head passed to the
	// adapter, and lastEvent is the tail where the next event is appended.
	VtoAdminObjectEventList firstEvent = null;
	VtoAdminObjectEventList lastEvent = null;
	// Grants run per grantee and then per privilege, so 2 grantees and 3 privileges make 6 calls,
	// and a failure does not stop the calls after it.
	for (int i = 0; i < grantees.length; i++)
    {
      String grantee = (String) ds.getData(1, grantees[i]);

      for (int j = 0; j < selectedPrivs.length; j++)
      {
        // An empty result means success; any other string is the failure text for this pair.
        result = VtoxObjectPrivs.grantObjectPrivilege(m_sess, selectedPrivs[j],
                                                      withGrantOption,
                                                      grantee, m_qualifiedName);

        // Failed to grant.
        if (result.equals("") == false)
        {
          Object [] args = new Object[3];
          args[0] = selectedPrivs[j];
          args[1] = grantee;
          args[2] = result;

          // Each failure adds one line built from privilege, grantee and failure text, so all
          // failures appear together in one alert.
          errorMessages += m_msgBundle.getMessage("4210", false, args) + "\n";
        }
        else
        {
          String sAdminObjectType = "";
          // The user flag picks the event's admin object type: oracle_sysman_user for a user,
          // oracle_sysman_role for a role.
          if((Boolean)ds.getData(0, grantees[i]) == true )
          {
              sAdminObjectType = "oracle_sysman_user";
          }
          else
          {
              sAdminObjectType = "oracle_sysman_role";
          }

          if( firstEvent == null )
          {
              // One event is added per successful pair, so a grantee given three privileges
              // appears three times in the list.
              lastEvent = firstEvent = new VtoAdminObjectEventList(this,
                                      1, sAdminObjectType, grantee, null);
          }else
          {
              lastEvent.setNext( new VtoAdminObjectEventList(this,
                  1, sAdminObjectType, grantee, null) );
              lastEvent = lastEvent.getNext();
          }
        }
      }
    }

    // Successes are reported even when other grants failed, but only when an app reference was
    // given.
    if( firstEvent != null && m_vtoApp != null )
    {
        m_vtoApp.getVtoEventAdapter().objectModified(firstEvent);
    }

    if (errorMessages.equals("") == false)
    {
      // After any failure the dialog stays open and keeps its selections, and grants that already
      // succeeded stay in place.
      AppAlert alert = new AppAlert(m_frame, 1, 1);
      alert.setMessage(errorMessages);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }
    else
    {
      // The dialog closes only when every grant succeeded.
      dispose();
    }
  }

  private void onCancel()
  {
    dispose();
  }

  // Component Listener methods.

  public void componentResized(ComponentEvent evt)
  {
    // Column widths depend on the grid's inner width, so they are recomputed on each resize.
    setColumnsWidth();
  }

  public void componentMoved(ComponentEvent evt)
  {
  }

  public void componentShown(ComponentEvent evt)
  {
  }

  public void componentHidden(ComponentEvent evt)
  {
  }

  // Window Listener methods.

  public void windowOpened(WindowEvent evt)
  {
  }

  public void windowClosing(WindowEvent evt)
  {
    // Closing the window disposes the dialog just as Cancel does, without granting anything.
    dispose();
  }

  public void windowClosed(WindowEvent evt)
  {
  }

  public void windowIconified(WindowEvent evt)
  {
  }

  public void windowDeiconified(WindowEvent evt)
  {
  }

  public void windowActivated(WindowEvent evt)
  {
  }

  public void windowDeactivated(WindowEvent evt)
  {
  }

}
