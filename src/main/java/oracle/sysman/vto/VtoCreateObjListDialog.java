package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vtts.VttsObjectsProxy;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The modal dialog that lists the object types the user can create. Create hands the selected
 * type to VtoDBObjectCommandHandler.doCreate and closes the dialog; Cancel and the close box only
 * close it. Subclasses give the list (getDataSource) and may add a component under it, such as a
 * "use wizard" check box (getAuxiliaryComponent).
 */
public abstract class VtoCreateObjListDialog extends BufferedDialog
  implements ActionListener, ComponentListener, WindowListener, GridRowSelectListener
{
  private static final int GRID_ROW_HEIGHT = 17;

  protected static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

  /** The "use wizard" check box of the subclasses that offer one. */
  protected LWCheckbox useWizardCB = null;

  private BufferedFrame m_frame;
  private VboDBServer m_vboDbServer;
  private VtoApp m_vtoApp;
  private ImageLoader m_imgContainer;
  private VdbIDLSession m_session;
  private Grid m_objectList;
  private PushButton m_createButton;
  private PushButton m_cancelButton;

  public VtoCreateObjListDialog(BufferedFrame frame, VboDBServer vboDbServer, VtoApp vtoApp,
                                ImageLoader imgContainer, VdbIDLSession session, String title)
  {
    super(frame, title, true);
    m_frame = frame;
    m_vboDbServer = vboDbServer;
    m_vtoApp = vtoApp;
    m_imgContainer = imgContainer;
    m_session = session;

    setLayout(new BorderLayout());
    addWindowListener(this);

    m_objectList = createObjectList();
    EwtContainer center = new EwtContainer(new BorderLayout());
    center.add(new ScrollBox(m_objectList, 2, 0), BorderLayout.CENTER);
    Component auxiliary = getAuxiliaryComponent();
    if (auxiliary != null)
    {
      center.add(auxiliary, BorderLayout.SOUTH);
    }
    add(center, BorderLayout.CENTER);

    VtxPSButtonPanel buttons = new VtxPSButtonPanel();
    m_createButton = new PushButton(m_msgBundle.getMessage("3008", false));
    m_createButton.addActionListener(this);
    m_cancelButton = new PushButton(m_msgBundle.getMessage("3004", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_createButton);
    buttons.add(m_cancelButton);
    buttons.addHelpButton(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    int rows = m_objectList.getDataSource().getRowCount();
    setSize(260, Math.min(500, rows * GRID_ROW_HEIGHT + 110));
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * The list of the types to offer.
   */
  protected abstract VtoCreateObjListDataSource getDataSource(ImageLoader imgContainer,
                                                              VdbIDLSession session);

  /**
   * A component to show under the list, or null for none.
   */
  protected Component getAuxiliaryComponent()
  {
    return null;
  }

  private Grid createObjectList()
  {
    Grid list = new Grid(getDataSource(m_imgContainer, m_session));
    list.setDefaultRowHeight(GRID_ROW_HEIGHT);
    list.addComponentListener(this);
    list.setDrawFocusCellHighlite(false);
    list.setHorizontalSeparatorsVisible(false);
    list.setVerticalSeparatorsVisible(false);
    list.setGridSelection(new SingleRowSelection());
    list.setDefaultInputHandler(new VtoCreateObjInputProxy(list.getDefaultInputHandler()));
    list.setDefaultPainter(new TextPainter());
    list.setColumnPainter(0, new ImagePainter());
    ComplexAppearanceManager appearance = new ComplexAppearanceManager();
    list.setAppearanceManager(appearance);
    appearance.getColumnAppearance(0).setHorizontalJustify(2);
    list.addRowSelectListener(this);
    return list;
  }

  private VtoCreateObjListDataSource getListDataSource()
  {
    return (VtoCreateObjListDataSource) m_objectList.getDataSource();
  }

  private int getSelectedRow()
  {
    int[] rows = m_objectList.getGridSelection().getSelectedRows();
    return (rows == null || rows.length == 0) ? -1 : rows[0];
  }

  /**
   * The type name (VxxTypeConstants) of the selected row, or null when none is selected.
   */
  protected String getSelectedType()
  {
    int row = getSelectedRow();
    return (row < 0) ? null : VxxTypeConstants.typeIndextoName(getListDataSource().getTypeAt(row));
  }

  /**
   * Selects the row of the type index.
   */
  public void setSelectedItem(int type)
  {
    int row = getListDataSource().getRowOfType(type);
    if (row >= 0)
    {
      m_objectList.getGridSelection().setRowSelected(row, true);
      onRowSelected();
    }
  }

  /**
   * Called when the user selects another type.
   */
  protected void onRowSelected()
  {
    m_createButton.setEnabled(getSelectedRow() >= 0);
  }

  /**
   * The create parameters of the selected type, or null when none is selected.
   */
  protected VtoCreateParameter getCreateParameter()
  {
    int row = getSelectedRow();
    if (row < 0)
    {
      return null;
    }
    int type = getListDataSource().getTypeAt(row);
    VtoCreateParameter param = new VtoCreateParameter();
    param.vtoApp = m_vtoApp;
    param.vboDbServer = m_vboDbServer;
    param.imgContainer = m_imgContainer;
    param.frame = m_frame;
    param.sess = m_session;
    param.vxxObjectId = type;
    param.classString = getVtoClassName(type);
    param.useWizard = false;
    return param;
  }

  /**
   * The tool object class of the type index: a schema type as the schema navigator names it, or
   * a security type, or a workspace.
   */
  public static String getVtoClassName(int type)
  {
    switch (type)
    {
      case 8:
        return "oracle.sysman.vto.vtoy.VtoyProfile";
      case 9:
        return "oracle.sysman.vto.vtoy.VtoyRole";
      case 16:
        return "oracle.sysman.vto.vtoy.VtoyUser";
      case 121:
        return "oracle.sysman.vto.verWkspc.VtoVerWkspc";
      default:
        return VttsObjectsProxy.getVtoObjectType(type);
    }
  }

  private void onCreate()
  {
    VtoCreateParameter param = getCreateParameter();
    if (param == null)
    {
      AppAlert alert = new AppAlert(m_frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2015", true));
      alert.runAlert();
      return;
    }
    setVisible(false);
    VtoDBObjectCommandHandler.doCreate(param);
    dispose();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_createButton)
    {
      onCreate();
    }
    else if (e.getSource() == m_cancelButton)
    {
      dispose();
    }
  }

  // GridRowSelectListener

  public void rowSelecting(GridEvent e)
  {
  }

  public void rowSelected(GridEvent e)
  {
    onRowSelected();
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  public void rowDeselected(GridEvent e)
  {
    onRowSelected();
  }

  // ComponentListener: the name column takes the width the icon column leaves.

  public void componentResized(ComponentEvent e)
  {
    int iconWidth = 25;
    m_objectList.setColumnWidth(0, iconWidth);
    m_objectList.setColumnWidth(1, m_objectList.getInnerSize().width - iconWidth);
  }

  public void componentMoved(ComponentEvent e)
  {
  }

  public void componentShown(ComponentEvent e)
  {
  }

  public void componentHidden(ComponentEvent e)
  {
  }

  // WindowListener

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    dispose();
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  /**
   * The list takes the focus, with its first row selected when none is.
   */
  public void windowActivated(WindowEvent e)
  {
    m_objectList.requestFocus();
    if (getSelectedRow() < 0 && m_objectList.getDataSource().getRowCount() > 0)
    {
      m_objectList.getGridSelection().setRowSelected(0, true);
      onRowSelected();
    }
  }

  public void windowDeactivated(WindowEvent e)
  {
  }
}
