/*
 * Shows one administrative request, read-only, in its own dialog with two tabs. The general tab
 * holds status, request, schema, object and error message; the source tab holds source, time,
 * user, role and master. The constructor only stores the request and the parent frame. init must
 * be called to build the dialog, create the widgets in onCreatePage, add the close and help
 * buttons, fill the widgets from the request in initializePage, and show the result. Closing the
 * window and pressing the close button both lead to onWindowClosed, which disposes the dialog, and
 * switching tabs changes the dialog's help topic.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The VtolAdminRequestDetailsPage class implements a property page that
 * displays a VbolAdminRequest object
 *
 */
public class VtolAdminRequestDetailsPage extends VtolRMPropertyPage
		implements ActionListener, TabPanelListener
{

  private LWLabel          _statusLabel;
  private LWLabel          _requestLabel;
  private LWLabel          _objectLabel;
  private LWLabel          _errorLabel;
  private LWLabel          _schemaLabel;
  private LWLabel          _statusValLabel;


  private LWTextField      _requestField;
  private LWTextField      _schemaField;
  private LWTextField      _objectField;

  private LWTextArea       _errorArea;

  private LWLabel          _sourceLabel;
  private LWLabel          _whenLabel;
  private LWLabel          _userIDLabel;
  private LWLabel          _roleLabel;
  private LWLabel          _masterLabel;

  
  private LWTextField      _sourceField;
  private LWTextField      _whenField;
  private LWTextField      _userIDField;
  private LWTextField      _roleField;
  private LWTextField      _masterField;


  private TabPanelPage     _generalTab;
  private TabPanelPage     _sourceTab;
  private TabPanel         _tabPanel;

  private EwtContainer     _generalPanel;
  private EwtContainer     _sourcePanel;

  private VtxButtonPanel   _bottomPanel;
  private HelpButton       _helpButton;
  private PushButton       _closeButton; 

  /**
   * Label texts filled by LoadTranslatedStrings, each a bundle message with a colon appended.
   * onCreatePage reads them when it builds the labels.
   */
  private String           _idText;
  private String           _requestText;
  private String           _schemaText;
  private String           _objectText;
  private String           _errorText;
  private String           _statusText;
  private String           _sourceText;
  private String           _whenText;
  private String           _userIDText;
  private String           _roleText;
  private String           _masterText;

  /**
   * _request supplies every displayed value. It must be non-null when init runs, because
   * initializePage reads its fields directly.
   */
  private VbolAdminRequest  _request;

  private static MessageBundle msgBundle  = 
      MessageBundle.getMessageBundle("Vtol");
  /**
   * _dialog exists only after init. onWindowClosed and tabPanelSelectionChanged both use it, so
   * neither may run before init.
   */
  BufferedDialog _dialog ;
  BufferedFrame _parentFrame ;

  public VtolAdminRequestDetailsPage(VbolAdminRequest  request, BufferedFrame parentFrame)
  {
    // The page title uses the same message key as the general tab's title.
    super(msgBundle.getMessage("9001", false), null);
    _request  = request;
    _parentFrame = parentFrame;
  }

  public void init()
  {
    // The help topic set here is the same one that tabPanelSelectionChanged restores when the
    // general tab is selected.
    _dialog = new BufferedDialog( _parentFrame, msgBundle.getMessage("9209", false), false);
    _dialog.addWindowListener(new Closer(this));
    _dialog.setHelpBook("master");
    _dialog.setHelpTopic("VtolAdminRequestDetailsPage");
    // onCreatePage must run before initializePage, because initializePage writes into the fields
    // that onCreatePage creates.
    onCreatePage();
    createButtonPanel();
    EwtContainer panel = new EwtContainer();
    panel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    panel.setLayout(new BorderLayout());
    panel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
    // The page fills the centre and the buttons sit below it. The border painter pads all four
    // sides by 5 pixels.
    panel.add(BorderLayout.CENTER, this);
    panel.add(BorderLayout.SOUTH, _bottomPanel);
    _dialog.add(panel);
    initializePage();
    // The size is set before centring over the parent, so the position is worked out from the 460
    // by 500 size.
    _dialog.setSize(460, 500);
    WindowUtils.centerWindow(_dialog, _parentFrame);
    _dialog.setVisible(true);
    _dialog.toFront();
  }

  private void createButtonPanel()
  {
    _bottomPanel = new VtxButtonPanel();
    _bottomPanel.setShowSeparator(false);
    // Close is the first button added, so it is flagged both leftmost and rightmost and made the
    // default; the help button follows it.
    _closeButton = _bottomPanel.add(msgBundle.getMessage("9410", false));
    _closeButton.setLeftmost(true);
    _closeButton.setDefault(true);
    _closeButton.setRightmost(true);
    _helpButton = new HelpButton();
    _bottomPanel.add(_helpButton);

    // Close goes to actionPerformed, which ends in onWindowClosed.
    _closeButton.addActionListener(this);
  }

  protected void onCreatePage()
  {
    // The strings are loaded first because the label constructors below read the text fields.
    // Loaded later, every label would be built with null text.
    LoadTranslatedStrings();
    _generalPanel = new EwtContainer();
    _sourcePanel = new EwtContainer();

    _generalTab = new TabPanelPage(_generalPanel, 
                                 msgBundle.getMessage("9001", false));
    
    _sourceTab = new TabPanelPage(_sourcePanel, 
                                 msgBundle.getMessage("3450", false));

    _tabPanel = new TabPanel(); 

    _statusLabel = new LWLabel(_statusText);
    // The status value starts as a single space and is replaced in initializePage. Unlike the
    // other values, the status is shown in a label, not a text field.
    _statusValLabel = new LWLabel(" ");

    _requestLabel = new LWLabel(_requestText);
    _requestField = new LWTextField();

    _schemaLabel = new LWLabel(_schemaText);
    _schemaField = new LWTextField();

    _objectLabel = new LWLabel(_objectText);
    _objectField = new LWTextField();

    _errorLabel = new LWLabel(_errorText);
    _errorArea = new LWTextArea();
    // Word wrapping keeps long error messages within the area's width. layoutComponents then wraps
    // the area in a ScrollBox.
    _errorArea.setTextWrapper(WordWrapper.getTextWrapper());

    // Every value widget is made non-editable, because the page only displays the request.
    _schemaField.setEditable(false);
    _objectField.setEditable(false);
    _requestField.setEditable(false);
    _errorArea.setEditable(false);

    _sourceLabel = new LWLabel(_sourceText);
    _whenLabel = new LWLabel(_whenText);
    _userIDLabel = new LWLabel(_userIDText);
    _roleLabel = new LWLabel(_roleText);
    _masterLabel = new LWLabel(_masterText);

    _sourceField = new LWTextField();
    _whenField = new LWTextField();
    _userIDField = new LWTextField();
    _roleField = new LWTextField();
    _masterField = new LWTextField();

    _sourceField.setEditable(false);
    _whenField.setEditable(false);
    _userIDField.setEditable(false);
    _roleField.setEditable(false);
    _masterField.setEditable(false);

    layoutComponents();
    // The listener is registered after the pages are added. From then on, tab changes update the
    // help topic.
    _tabPanel.addTabPanelListener(this);
  }

  private void layoutComponents()
  {
    setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    this.setLayout(new BorderLayout());
    _generalPanel.setLayout(new GridBagLayout());
    _sourcePanel.setLayout(new GridBagLayout());

    // index is the grid row on the general tab. Rows 0 to 4 hold status, request, schema, object
    // and error, with labels at column 0 and values at column 1.
    int index = 0;
    _addComponent(_generalPanel, _statusLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_generalPanel, _statusValLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++; 
    _requestLabel.setLabelFor(_requestField);
    _addComponent(_generalPanel, _requestLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_generalPanel, _requestField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _schemaLabel.setLabelFor(_schemaField);
    _addComponent(_generalPanel, _schemaLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_generalPanel, _schemaField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _objectLabel.setLabelFor(_objectField);
    _addComponent(_generalPanel, _objectLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_generalPanel, _objectField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _errorLabel.setLabelFor(_errorArea);
    _addComponent(_generalPanel, _errorLabel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    // Only the error area fills in both directions with weight 1.0 on both axes, so it takes the
    // general tab's spare width and height.
    ScrollBox errorScroll = new ScrollBox(_errorArea, 0, 0);

    _addComponent(_generalPanel, errorScroll,
                  GridBagConstraints.WEST, GridBagConstraints.BOTH,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 1.0);

    // Row numbering starts again at 0 for the source tab.
    index = 0;
    _sourceLabel.setLabelFor(_sourceField);
    _addComponent(_sourcePanel, _sourceLabel,
                  GridBagConstraints.WEST, GridBagConstraints.NONE,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_sourcePanel, _sourceField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    // Adding 2 leaves row 1 empty. That puts time at row 2, user at 3, role at 4 and master at 5.
    index += 2; 
    _whenLabel.setLabelFor(_whenField);
    _addComponent(_sourcePanel, _whenLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_sourcePanel, _whenField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _userIDLabel.setLabelFor(_userIDField);
    _addComponent(_sourcePanel, _userIDLabel,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_sourcePanel, _userIDField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _roleLabel.setLabelFor(_roleField);
    _addComponent(_sourcePanel, _roleLabel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    _addComponent(_sourcePanel, _roleField,
                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 0.0);

    index ++;
    _masterLabel.setLabelFor(_masterField);
    _addComponent(_sourcePanel, _masterLabel,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                  1, 1, 0, index, new Insets(5, 5, 5, 5),
                  0, 0, 0.0, 0.0);

    // Master is the last row and carries a vertical weight of 1.0, so spare height on the source
    // tab goes to this row.
    _addComponent(_sourcePanel, _masterField,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                  1, 3, 1, index, new Insets(5, 5, 5, 5),
                  0, 0, 1.0, 1.0);
    
    

    // General is added before source. The tab panel is added without a constraint, so under
    // BorderLayout it fills the centre.
    _tabPanel.addPage(_generalTab);
    _tabPanel.addPage(_sourceTab);

    this.add(_tabPanel);
  }

  protected void initializePage()
  {
    // Copies each request field into its widget: status goes to the label and message goes to the
    // error area.
    _requestField.setText(_request.request);
    _statusValLabel.setText(_request.status);
    _schemaField.setText(_request.schema);
    _objectField.setText(_request.oname);
    _errorArea.setText(_request.message);

    _sourceField.setText(_request.requestSource);
    _whenField.setText(_request.timeStamp);
    _userIDField.setText(_request.userID);
    _roleField.setText(_request.role);
    _masterField.setText(_request.master);
  }

  private void LoadTranslatedStrings()
  {
    // Each text is a bundle message followed by a colon. The source label reuses the key that
    // titles the source tab.
    _statusText = msgBundle.getMessage("9018", false) + ":";
    _requestText = msgBundle.getMessage("3400", false) + ":";
    _schemaText = msgBundle.getMessage("9004", false) + ":";
    _objectText = msgBundle.getMessage("3401", false) + ":";
    _errorText = msgBundle.getMessage("3402", false) + ":";

    _sourceText = msgBundle.getMessage("3450", false) + ":";
    _whenText = msgBundle.getMessage("3452", false) + ":";
    _userIDText = msgBundle.getMessage("3453", false) + ":";
    _roleText = msgBundle.getMessage("3454", false) + ":";
    _masterText = msgBundle.getMessage("3455", false) + ":";
  }

  /**
   * Both the Closer window listener and the close button call this, so both paths end in the same
   * dispose.
   */
  void onWindowClosed() 
  {
    _dialog.dispose();
  }

  /**
   * Handle window closing events
   */
  private static class Closer extends WindowAdapter
  {
    /**
     * The static listener holds the page, so windowClosing can call back into it.
     */
    private final VtolAdminRequestDetailsPage detailsPage;
    
    private Closer(VtolAdminRequestDetailsPage detailsPage) 
    {
      this.detailsPage = detailsPage;
    }
  
    public void windowClosing (WindowEvent e)
    {
      detailsPage.onWindowClosed();
    }
  }

  /** Fired when close button pressed */

  public void actionPerformed(ActionEvent e)
  {
    // Only the close button is registered with this listener, so any other source is ignored.
    if(e.getSource() == _closeButton)
    {
      onWindowClosed();
    }
  }

  /**
   * Nothing is done while a tab change is pending; only the finished change is handled.
   */
  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    if(e.getPage() == _generalTab)
    {
      _dialog.setHelpTopic("VtolAdminRequestDetailsPage");
    }
    else if(e.getPage() == _sourceTab)
    {
      // The source tab's help topic is the general topic with 1 appended. Any other page leaves
      // the topic unchanged.
      _dialog.setHelpTopic("VtolAdminRequestDetailsPage"+"1");
    }
  }

}
