/*
 * Modal dialog that lists creatable object types in a two-column grid (icon in column 0, display
 * name in column 1) and hands the chosen type to a create routine. The constructor stores its
 * arguments, builds the grid from CtxwCreateObjListDataSource, adds a button row, sizes itself
 * from the row count and centres over the owner frame. Activation focuses the grid and selects row
 * 0, and grid resizes recompute column widths. Create maps the selected name through
 * CtxwTypeConstants to a type index and class name, fills a VtoCreateParameter from the stored
 * fields, and passes it either to the manager's command handler (index type 20) or to the static
 * doCreate of CtxwDBObjectCommandHandler. Cancel and the close box only dispose.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjInputProxy;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CtxwCreateObjListDialog extends BufferedDialog
            implements   ActionListener, ComponentListener, WindowListener
{
  // private
  private static int         GRID_ROW_HEIGHT = 17;
  private BufferedFrame      m_frame;
  private VboDBServer        m_vboDbServer;
  /**
   * onCreate casts this to CtxwMgrComponent to reach its command handler for type 20.
   */
  private VtoApp             m_vtoApp;            /* this is the CtxwMgrComponent */
  private ImageLoader        m_imgContainer;
  private VdbIDLSession      m_sess;


  private Grid               objectList;
  private PushButton         createButton;
  private PushButton         cancelButton;

/**
 * constructor
 */
public CtxwCreateObjListDialog(BufferedFrame frame,VboDBServer vboDbServer,
                               VtoApp vtoApp,ImageLoader imgCont,VdbIDLSession sess,String caption)
{
    super(frame,caption,true);

    // These fields must be assigned before createObjectList runs, because getDataSource reads
    // m_imgContainer and m_sess.
    m_frame   = frame;
    m_vboDbServer = vboDbServer;
    m_vtoApp  = vtoApp;
    m_imgContainer = imgCont;
    m_sess   = sess;

    //setup up layout manager
    this.setLayout(new BorderLayout());
    this.addWindowListener(this);

    // first the list
    objectList = createObjectList();
    // Built only for its effect on the grid; it reads row names back through this dialog's
    // objectList field, so objectList must already be assigned here.
    new CtxwCreateObjAccessibleGrid( this, objectList ) ;
    ScrollBox  sb = new ScrollBox(objectList,2,0);
    add(sb,BorderLayout.CENTER);

    // now the buttons
    EwtComponent  buttonPanel = new EwtComponent() ;
    buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER)) ;
    VtxPSButtonPanel dialogButtons = new VtxPSButtonPanel();
    // msgBundle is a static field set up by the static initializer at the end of the class, which
    // runs at class load, before any constructor.
    createButton = new PushButton( msgBundle.getMessage("6000", false) );
    createButton.setLeftmost(true);
    createButton.addActionListener(this);
    cancelButton = new PushButton( msgBundle.getMessage("6001", false) );
    cancelButton.setRightmost(true);
    cancelButton.addActionListener(this);
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("ctxwcreateobjlistdialog");
    dialogButtons.add(createButton);
    dialogButtons.add(cancelButton);
    dialogButtons.addHelpButton(helpButton);
    buttonPanel.add(dialogButtons) ;

    add("South", buttonPanel);  //$NON-NLS-1$


    // set window size
    int initialHeight = objectList.getDataSource().getRowCount() * GRID_ROW_HEIGHT + 75;
    setSize(200, initialHeight);


    WindowUtils.centerWindow(this, frame);
}

private Grid createObjectList()
{
    // The data source receives this dialog as its third argument.
    CtxwCreateObjListDataSource source = getDataSource(m_imgContainer,m_sess);
    Grid objectList = new Grid(source);
    objectList.setDefaultRowHeight(GRID_ROW_HEIGHT);
    // This listener makes componentResized fire on grid resizes, which recomputes the column
    // widths.
    objectList.addComponentListener(this);
    objectList.setDrawFocusCellHighlite(false);
    objectList.setHorizontalSeparatorsVisible(false);
    objectList.setVerticalSeparatorsVisible(false);


    objectList.setGridSelection(new SingleRowSelection());     // one row at a time can be selected

    // The grid's existing default input handler is wrapped in the proxy rather than replaced.
    objectList.setDefaultInputHandler(new VtoCreateObjInputProxy(objectList.getDefaultInputHandler()));

    objectList.setDefaultPainter(new TextPainter());
    // Column 0 is painted as images and every other column as text.
    objectList.setColumnPainter(0,new ImagePainter());

    ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
    objectList.setAppearanceManager(appMgr);
    appMgr.getColumnAppearance(0).setHorizontalJustify(2);

    return objectList;
}

private void setColumnsWidth()
{
  // fixed width for the icon column, the rest for the name column
  int iconWidth = 25;
  objectList.setColumnWidth(0,iconWidth);
  // The name column takes whatever inner width is left after the icon column; for example an inner
  // width of 190 gives 190 - 25 = 165.
  objectList.setColumnWidth(1,objectList.getInnerSize().width - iconWidth);
}

public void actionPerformed ( ActionEvent e )
{
    // Buttons are matched by identity; any other source is ignored.
    if (e.getSource() == createButton)
      onCreate();
    else if (e.getSource() == cancelButton)
      onCancel();
}

//  Create button

void onCreate()
{
  int   selectedRows[] = objectList.getGridSelection().getSelectedRows();

  // With nothing selected, the user gets an alert, the owner frame's cursor is reset, and the
  // dialog stays open for another try.
  if (selectedRows == null || selectedRows.length == 0) {
      Alert alert = new Alert(m_frame, 0, 4);
      alert.setMessage(msgBundle.getMessage("6004", false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,m_frame);
      return;
  }

  // The dialog is hidden before the create routine runs and disposed only after it returns.
  setVisible(false);
  int     typeDisplay=0 ;
  // Only the first selected row is used; its column 1 text is the display name that
  // CtxwTypeConstants maps to a type index.
  String  typeName = (String) ((CtxwCreateObjListDataSource)objectList.getDataSource()).getData(1,selectedRows[0]) ;
  typeDisplay = CtxwTypeConstants.typeSingleDisplayNameToIndex( typeName );
  String  theClassName = CtxwTypeConstants.typeIndexToVtoClassName(typeDisplay);

  VtoCreateParameter  createParam = new VtoCreateParameter();
  createParam.vtoApp = m_vtoApp;
  createParam.vboDbServer = m_vboDbServer;
  createParam.imgContainer = m_imgContainer;
  createParam.frame = m_frame;
  createParam.sess = m_sess;
  // The type index is passed as vxxObjectId together with the matching class name, with the wizard
  // turned off.
  createParam.vxxObjectId = typeDisplay;
  createParam.classString = theClassName;
  createParam.useWizard = false;
  // take special action if type is CTXCAT
  if ( typeDisplay == 20 )
  {
    ((CtxwMgrComponent)m_vtoApp).getCommandHandler().doCreateIndex(7008,createParam);
  }
  else {
    CtxwDBObjectCommandHandler.doCreate( createParam );
  }

  dispose();

}

/**
 * Each call builds a new data source; the grid keeps the one made in createObjectList, and
 * onCreate reads back through objectList.getDataSource() rather than calling this again.
 */
public CtxwCreateObjListDataSource getDataSource(ImageLoader imgCont, VdbIDLSession sess)
{
    return new CtxwCreateObjListDataSource(imgCont,sess,this);
}

private void onCancel()
{
    dispose();
}

public void componentResized(ComponentEvent e) {
    setColumnsWidth();
}
//Methods not implemented

public void componentMoved(ComponentEvent e) {}

public void componentShown(ComponentEvent e){}

public void componentHidden(ComponentEvent e){}

/*-----------------------------------------------------------------
 * implementation of the WindowListener interface
 */
public void windowOpened(WindowEvent e) {}

/**
 * Closing the window behaves like Cancel.
 */
public void windowClosing(WindowEvent e) {
    dispose();
}

public void windowClosed(WindowEvent e) {}

public void windowIconified(WindowEvent e) {}

public void windowDeiconified(WindowEvent e) {}

/**
 * Runs on every activation, not only the first, so the grid regains focus and row 0 is selected
 * each time.
 */
public void windowActivated(WindowEvent e) {

  // set the focus to the list:

    objectList.requestFocus();

  // set selection

    objectList.getGridSelection().setRowSelected(0,true);

}

public void windowDeactivated(WindowEvent e) {}
//--------------------------------------------------------------------------------
private static class CtxwCreateObjAccessibleGrid extends AccessibleGrid
{
  /**
   * Held so that accessible names can be read from the dialog's current grid data source.
   */
  private final CtxwCreateObjListDialog dialog;

  public CtxwCreateObjAccessibleGrid( CtxwCreateObjListDialog dialog, Grid grid )
  {
    super( grid ) ;
    this.dialog = dialog ;
  }

  // AccessibleGrid overridables
  public String getAccessibleName( int column , int row )
  {
    // gets the name for a row only

     return (String) ((CtxwCreateObjListDataSource)dialog.objectList.getDataSource()).getData(1,row);

  }

}


//------------------------------------------------------------------------------------------------

  private static MessageBundle       msgBundle           = new MessageBundle("Ctxw");

  static {
      // The package must be set before any message is fetched; the static initializer guarantees
      // this happens before instances use msgBundle.
      msgBundle.setPackage("oracle.sysman.resources");
  }
}
