/*
 * Shows a dialog of the StoragePage's recommendations in two tables, one for create-or-retain and
 * one for drop. The tables sit on two tab pages unless the page reports it is from a cube, in
 * which case only the create-or-retain panel is shown. A "_selected" property event from either
 * table enables that table's SQL button, which asks the wizard to show the selected materialized
 * view's subquery. OK does one of two things: it appends any unaccepted drops to the wizard's
 * retention list and returns RECALCULATE, or it hands the merged final recommendations to the
 * wizard and returns OK. Callers construct the dialog and then call doModal.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.ScrollPane;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class RecommendationsDialog extends BufferedDialog
        implements ActionListener, TabPanelListener, PropertyChangeListener {


  /**
   * Result codes left in _retVal and returned by doModal.
   */
  public static final int CANCEL = 0;
  public static final int OK = 1;
  public static final int RECALCULATE = 2;

  /**
   * _frame and _parent are stored before layoutComponents because the layout reads the StoragePage
   * for the label text, total space, recommendations and the wizard's next page.
   */
  public RecommendationsDialog(BufferedFrame parent, String title, boolean modal,
          StoragePage startupWizard){
    super(parent, title, modal);
    _frame = parent;
    _parent = startupWizard;
    layoutComponents() ;
  }

  /**
   * For a modal dialog setVisible blocks until actionPerformed calls dispose, so _retVal then
   * holds the choice; without that block the initial 0, equal to CANCEL, is returned.
   */
  public int doModal(){
    setVisible(true) ;
    return _retVal;
  }

  /**
   * Builds both pages, the button row and all listeners, then fills the tables; it runs once, from
   * the constructor.
   */
  private void layoutComponents(){
    setLayout(new BorderLayout());
    TabPanel tabPanel = new TabPanel();
    tabPanel.addTabPanelListener(this);

    EwtContainer createOrRetainPanel = new EwtContainer(new BorderLayout());
    _createOrRetainPage = new TabPanelPage(createOrRetainPanel,
            msgBundle.getMessage("5536",false));

    EwtContainer dropPanel = new EwtContainer(new BorderLayout());
    _dropPage = new TabPanelPage(dropPanel,
            msgBundle.getMessage("5538",false));


    EwtContainer bPanel = new VtxButtonPanel();



    // Message "5535" is used when the page is from a cube and "5537" otherwise, matching which
    // layout is shown below.
    MultiLineLabel createOrRetainLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
            msgBundle.getMessage(_parent.isFromCube()?"5535":"5537", false));
    createOrRetainLabel.setAlignment (1);
    createOrRetainLabel.setPreferredAspectRatio(0.0f);
    createOrRetainLabel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    _createOrRetainTable = new RecommendationTable(_parent);
    // Column 0 is hidden only on the create-or-retain table; the drop table keeps every column.
    _createOrRetainTable.setColumnVisible(0,false);
    TableScrollBox createOrRetainTableSB = new TableScrollBox(_createOrRetainTable,
            ScrollPane.SCROLLBARS_AS_NEEDED, ScrollPane.SCROLLBARS_AS_NEEDED);

    AccessibleUtils.setLabeledBy(createOrRetainTableSB, createOrRetainLabel);

    _createOrRetainSQLBtn = new LWButton(msgBundle.getMessage("5540",false));
    _createOrRetainSQLBtn.setEnabled(false);
    // The total space from the StoragePage is appended directly after the message text.
    LWLabel creatLabel = new LWLabel(msgBundle.getMessage("5541",false)+_parent.getTotalSpace());
    creatLabel.setLabelFor(createOrRetainTableSB);

    MultiLineLabel dropLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
            msgBundle.getMessage("5539", false));
    dropLabel.setAlignment (1);
    dropLabel.setPreferredAspectRatio(0.0f);
    dropLabel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    _dropTable = new RecommendationTable(_parent);
    TableScrollBox dropTableSB = new TableScrollBox(_dropTable,
            ScrollPane.SCROLLBARS_AS_NEEDED, ScrollPane.SCROLLBARS_AS_NEEDED);
    AccessibleUtils.setLabeledBy(dropTableSB, dropLabel);

    _dropSQLBtn = new LWButton(msgBundle.getMessage("5540",false));
    _dropSQLBtn.setEnabled(false);


    //=================
    // Buttons for OK/Cancel
    //=================
    _okBtn = new LWButton("  " + msgBundle.getMessage("3095", false) + "  ");
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);

    _cancelBtn = new LWButton("  " + msgBundle.getMessage("3096", false) + "  ");
    _cancelBtn.setRightmost(true);

    HelpButton helpButton = new HelpButton() ;

    // Set the help book and default topic.

    this.setHelpBook( "master" ) ;
    this.setHelpTopic("VtosSummaryAdvisorCreateOrRetainRecommendations");


    //add components

    //Page 1
    createOrRetainPanel.add("North",createOrRetainLabel);

    EwtContainer topRightPanel = new EwtContainer(new GridBagLayout());
    // _addComponent takes grid height before grid width, so "1, 2" here makes the table one row
    // high and two columns wide. With weight 2.0 x 1.0 it takes the extra space above the button
    // at (0,1) and the space label at (1,1).
    _addComponent(topRightPanel, createOrRetainTableSB,
              GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,
              2, 0, 0, new Insets(5, 10, 0,10), 0, 0, 2.0, 1.0);
     _addComponent(topRightPanel, _createOrRetainSQLBtn,
               GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1,
               new Insets(5, 10, 0, 10), 0, 0, 0.0, 0.0);
    _addComponent(topRightPanel, creatLabel,
              GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 10, 0,10),
              0, 0, 1.0, 0.0);

    createOrRetainPanel.add("Center", topRightPanel);
    tabPanel.addPage(_createOrRetainPage);

    //page 2
    dropPanel.add("North",dropLabel);

    EwtContainer bottomRightPanel = new EwtContainer(new GridBagLayout());
    // Here "1, 1" gives the drop table a single cell, because this page has no label beside the
    // SQL button.
    _addComponent(bottomRightPanel, dropTableSB,
              GridBagConstraints.WEST, GridBagConstraints.BOTH, 1,
              1, 0, 0, new Insets(5, 10, 0,10), 0, 0, 1.0, 1.0);
     _addComponent(bottomRightPanel, _dropSQLBtn,
               GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1,
               new Insets(5, 10, 0, 10), 0, 0, 0.0, 0.0);

    dropPanel.add("Center", bottomRightPanel);
    tabPanel.addPage(_dropPage);

    bPanel.add(_okBtn) ;
    bPanel.add(_cancelBtn);
    bPanel.add(helpButton);

    // In cube mode the tab panel is never added, so the drop page is not displayed even though its
    // table is still built and filled.
    if (!_parent.isFromCube()) {
        add(tabPanel,BorderLayout.CENTER);
    }
    else {
        add(createOrRetainPanel,BorderLayout.CENTER);
    }
    add(bPanel,BorderLayout.SOUTH);
    _createOrRetainTable.addPropertyChangeListener(this);
    // The page after this StoragePage in the wizard is cast to FinishPage; any other page type
    // there throws ClassCastException. It then receives the create-or-retain table's property
    // events alongside this dialog.
    FinishPage fPage = (FinishPage) _parent.getSummaryAdvisorWizard().getPageAt(_parent.getIndex()+1);
    _createOrRetainTable.addPropertyChangeListener(fPage);
    _createOrRetainSQLBtn.addActionListener(this);
    _dropTable.addPropertyChangeListener(this);
    _dropSQLBtn.addActionListener(this);
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    // Sizing happens before centering so that WindowUtils centers a window of the final 650 by 470
    // size.
    setSize(650, 470);
    centerOverParent(this);
    _updateRecommendations();
    // Both SQL buttons are disabled again after the tables are filled, so they start off whatever
    // events the fill produced.
    _createOrRetainSQLBtn.setEnabled(false);
    _dropSQLBtn.setEnabled(false);

  }


  /**
   * Adds pComp to pContainer under a fresh GridBagConstraints built from the arguments. pContainer
   * must already use a GridBagLayout or the cast throws ClassCastException. Note that pGridHeight
   * comes before pGridWidth.
   */
  protected void _addComponent(Container pContainer,
                                   Component pComp,
                                   int pAnchor,
                                   int pFill,
                                   int pGridHeight,
                                   int pGridWidth,
                                   int pGridX,
                                   int pGridY,
                                   Insets pInsets,
                                   int pIPadX,
                                   int pIPadY,
                                   double pWeightX,
                                   double pWeightY) {
      GridBagLayout oLayout = (GridBagLayout)pContainer.getLayout();
      GridBagConstraints oConstraints = new GridBagConstraints();

      oConstraints.anchor = pAnchor;
      oConstraints.fill = pFill;
      oConstraints.gridheight = pGridHeight;
      oConstraints.gridwidth = pGridWidth;
      oConstraints.gridx = pGridX;
      oConstraints.gridy = pGridY;
      oConstraints.insets = pInsets;
      oConstraints.ipadx = pIPadX;
      oConstraints.ipady = pIPadY;
      oConstraints.weightx = pWeightX;
      oConstraints.weighty = pWeightY;

      oLayout.setConstraints(pComp, oConstraints);
      pContainer.add(pComp);
  }

  /**
   * Does nothing when the window has no parent container.
   */
  public static void centerOverParent(Window window) {
    Container parent = window.getParent();

    if ( parent != null )
      WindowUtils.centerWindow (window, parent);
  }


  /**
   * Only "_selected" events are handled; a non-null new value means a row is selected and enables
   * the SQL button of the table that sent it, and null disables it.
   */
  public void propertyChange(PropertyChangeEvent event) {
    String eventName = event.getPropertyName();
    if (eventName == "_selected")
    {
      if (event.getSource() == _createOrRetainTable)
      {
        _createOrRetainSQLBtn.setEnabled(event.getNewValue()!=null);
      }
      else if (event.getSource() == _dropTable)
      {
        _dropSQLBtn.setEnabled(event.getNewValue()!=null);
      }
    }
  }

  /**
   * OK, Cancel and both SQL buttons all route here, told apart by event source.
   */
  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == _okBtn)
    {
      SummaryAdvisorWizard parent = _parent.getSummaryAdvisorWizard();
      Recommendation[] drops = _dropTable.getUnacceptedRecommendations();
      int count = drops.length;
      // Any unaccepted drop prompts an alert. A response of 2 returns without disposing, leaving
      // the dialog open and _retVal unchanged.
      if (count > 0) {
        AppAlert appalert = new AppAlert(_frame, 1, 3);
        appalert.setMessage(msgBundle.getMessage("5534",false));
        int response = appalert.runAlert();
        if (response == 2)
            return;
        SMUIMaterializedView[] oldMViews = parent.__getRetentionList();
        // A null retention list counts as empty.
        int retentionCount = oldMViews==null?0:oldMViews.length;
        // Old entries keep their positions and the drops' views follow them. For example, 3 old
        // views and 2 drops give an array of 5 with drops at indexes 3 and 4.
        SMUIMaterializedView[] retentionList = new SMUIMaterializedView[retentionCount+count];
        int i;
        for (i=0;i<retentionCount;i++)
          retentionList[i] = oldMViews[i];
        for (i=0;i<count;i++)
          retentionList[i+retentionCount] = drops[i].materializedView;
        parent.__setRetentionList(retentionList);
        // RECALCULATE tells the caller the retention list changed and recommendations should be
        // produced again.
        _retVal = RECALCULATE;
      }
      else {
        // With no unaccepted drops, create-or-retain results come first and drop results follow.
        // For example, 4 and 1 give 5 entries with the drop at index 4.
        Recommendation[] createOrRetainRecommendations = _createOrRetainTable.getFinalRecommendations();
        drops = _dropTable.getFinalRecommendations();
        int countCOR = createOrRetainRecommendations.length;
        int countDrop = drops.length;
        count = countCOR + countDrop;
        Recommendation[] recommendations =
          new Recommendation[count];
        for (int i=0;i<countCOR;i++)
          recommendations[i] = createOrRetainRecommendations[i];
        for (int i=0;i<countDrop;i++)
          recommendations[i+countCOR] = drops[i];
        parent.__setAcceptedRecommendations(recommendations);
        _retVal = OK;
      }
      // Both OK branches dispose the dialog, which ends the blocking setVisible in doModal.
      dispose();
    }
    else if (ae.getSource() == _cancelBtn)
    {
      _retVal = CANCEL;
      dispose();
    }
    else if (ae.getSource() == _createOrRetainSQLBtn)
    {
      // Nothing happens if no row is selected; otherwise the dialog is passed as the owner of the
      // subquery display.
      Recommendation rec = _createOrRetainTable.getSelectedRecommendation();
      if (rec != null)
          _parent.getSummaryAdvisorWizard().__showSubquery(rec.materializedView,this);
    }
    else if (ae.getSource() == _dropSQLBtn)
    {
      Recommendation rec = _dropTable.getSelectedRecommendation();
      if (rec != null)
          _parent.getSummaryAdvisorWizard().__showSubquery(rec.materializedView,this);
    }
  }

  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
  }
  /**
   * Keeps the dialog's help topic in step with the visible tab; it starts on the create-or-retain
   * topic set in layoutComponents.
   */
  public void tabPanelSelectionChanged(TabPanelEvent event)
  {
    // set help topic for specific tab page
    if (event.getPage() == _createOrRetainPage)
     this.setHelpTopic("VtosSummaryAdvisorCreateOrRetainRecommendations");
    else if (event.getPage() == _dropPage)
      this.setHelpTopic("VtosSummaryAdvisorDropRecommendations");

  }

  /**
   * Copies the StoragePage's create-or-retain and drop recommendations into their tables.
   */
  private void _updateRecommendations() {
    if (_createOrRetainTable != null)
      _createOrRetainTable.setRecommendations(_parent.getCreateOrRetainRecommendations());
    if (_dropTable != null)
        _dropTable.setRecommendations(_parent.getDropRecommendations());
  }

  private TabPanelPage _createOrRetainPage;
  private TabPanelPage _dropPage;
  private RecommendationTable  _createOrRetainTable;
  private RecommendationTable  _dropTable;
  private LWButton    _createOrRetainSQLBtn;
  private LWButton    _dropSQLBtn;
  private LWButton    _okBtn;
  private LWButton    _cancelBtn;
  /**
   * One bundle is shared by all instances and supplies every numbered message key used here.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtos");
  /**
   * Starts at 0, which equals CANCEL, until a button sets it.
   */
  private int _retVal;
  /**
   * Owner of the drop-confirmation alert.
   */
  private BufferedFrame _frame;
  private StoragePage _parent;
}
