/*
 * Builds a property page that, when it is a grid page and the client is connected, shows a
 * two-column grid of the attributes of one directory entry. A read-only DN row sits above the
 * grid, and a report button can sit below it. Every constructor funnels into the eight-argument
 * one, which resolves the base DN and records whether the client is connected. onCreatePage must
 * run before initializeFields, because it creates the message bundle and the grid data source that
 * initializeFields fills with attributes fetched through the client. Without a connection, a grid
 * page shows only a message panel, and non-grid pages wrap the panel from createObjectFieldsPanel.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtGeneralPropertyPage
  extends EsmoPropertyPage
  implements ActionListener
{
  protected EwtContainer        m_mainPanel = null;
  /**
   * Resource package given to the message bundle that onCreatePage creates.
   */
  protected String              m_sPackage = "oracle.sysman.resources";
  private TreeProxy             m_proxy = null;
  private EsmcEdClient          m_client = null;
  protected ImageLoader         m_imageLoader = null;
  private MessageBundle         m_msgBundle = null;

  /**
   * Entry whose attributes the grid shows; null or empty makes isGeneralPage true, so no DN row is
   * drawn.
   */
  private String                m_baseDN = null;
  private PushButton            m_changeDNButton = null;

  private PushButton            m_removeButton = null;

  private boolean               m_selectionValid = false;
  private String []             m_selection = null;

  /**
   * Model behind the grid, created in createObjectGridPanel; it stays null until the grid is
   * built, and setMCWAttributeListItems appends rows to it.
   */
  protected DataSource          m_selectedDataSource = null;
  private MultiColumnWidget     m_selectionList = null;
  protected PushButton          baseAddButton;
  protected PushButton          baseReportButton;
  protected PushButton          baseRemoveButton;
  
  /**
   * Owning page control; getClientObject reads it, so it is the source of the client.
   */
  private EsmoPageControl m_pageControl = null;

  /**
   * True selects the attribute-grid layout in onCreatePage, createControlPanel and
   * createObjectPanel; initializeFields loads attributes only when it is true.
   */
  private boolean m_gridPage = false;

  /**
   * Columns handed to alignMCW when the page sits in the edit-user dialog; the default lets
   * columns 0 and 1 expand.
   */
  private int[] m_expandingColumns = { 0, 1 }; //default

  protected LWLabel             m_pageDNLabel;
  protected LWTextField         m_pageDNTextField;
  /**
   * Connection state sampled once in the constructor and never refreshed; it decides between the
   * grid and the message panel, and whether initializeFields fetches anything.
   */
  protected boolean             m_connected = false;
  
  /**
   * When false, the button panel below the grid stays empty.
   */
  private boolean m_fReport = true;
  /**
   * When true, createObjectGridPanel calls alignMCW on the new grid.
   */
  private boolean m_isEditUserDialog = false;

  public EsmtGeneralPropertyPage(EsmoPageControl container, String htmlTitle,
                                 boolean bEmbeddedPanel, String baseDN,
                                 boolean isgridpage, int[] expandingColumns ,boolean fReport, boolean isEditUserDialog )
  {
    super(container, htmlTitle, bEmbeddedPanel);
    m_isEditUserDialog = isEditUserDialog ;
    m_fReport = fReport;
    m_gridPage = isgridpage;
    // Must be set before getClientObject on the next line, which reads it.
    m_pageControl = container;
    m_client = (EsmcEdClient) getClientObject();
    // If the connection check throws, m_connected stays false, so a grid page shows the message
    // panel and initializeFields returns at once.
    try
    {
      m_connected = m_client.isConnected();
    }
    catch (EsmcEdClientException e)
    {
      debug("Got exception from isConnected in client..");
    }
    m_proxy = container.getTreeProxy();
    // An explicit DN wins; otherwise the DN is taken from the tree proxy by its type. With an
    // unknown proxy the DN stays null, which makes this a general page with no DN row.
    if(baseDN != null)
      m_baseDN = baseDN;
    else if (m_proxy instanceof EsmtDbItemProxy)
      m_baseDN = ((EsmtDbItemProxy)m_proxy).getEDatabaseDN();
    else if (m_proxy instanceof EsmtEdItemProxy)
      m_baseDN = ((EsmtEdItemProxy)m_proxy).getEDomainDN();
    else if (m_proxy instanceof EsmtEuItemProxy)
      m_baseDN = ((EsmtEuItemProxy)m_proxy).getEUserDN();
    else if (m_proxy instanceof EsmtErItemProxy)
      m_baseDN = ((EsmtErItemProxy)m_proxy).getERoleDN();
    else
      debug("EsmtGeneralPropertyPage: cannot determine proxy!");
    // A null array keeps the default of columns 0 and 1.
    if(expandingColumns != null)
    {
      m_expandingColumns = expandingColumns;
    }
    // Help book and topic IDs
    String strBookID   = "master";
    String strTopicID = "EsmtGeneralPropertyPage";
    setHelpBook (strBookID);
    setHelpTopic (strTopicID);

  }

  public EsmtGeneralPropertyPage(EsmoPageControl container, String htmlTitle,
                                 boolean bEmbeddedPanel, String baseDN,
                                 boolean isgridpage, int[] expandingColumns)
  {
         // Defaults to showing the report button and to not being the edit-user dialog.
         this(container, htmlTitle, bEmbeddedPanel, baseDN, isgridpage, expandingColumns, true, false)  ;
  }

  /**
   * Constructor that takes a container
   * (i.e. the parent panel), a string title, a boolean indicating
   * whether or not the page will be embedded, and a base
   * distinguished name.
   *
   * @param   container         The (parent) EsmoControl object.
   * @param   htmlTitle         The html title for the page.
   * @param   bEmbeddedPanel    A boolean indicating whether or not
   *                            the page is embedded inside a
   *                            tabbed pane.
   * @param   baseDN            The base distinguished name.
   */
  public EsmtGeneralPropertyPage(EsmoPageControl container, String htmlTitle,
                                 boolean bEmbeddedPanel, String baseDN,
                                 boolean isgridpage)
  {
         // Passes null expanding columns, so the default of columns 0 and 1 applies.
         this(container, htmlTitle, bEmbeddedPanel, baseDN,isgridpage, null)  ;
  }

  /**
   * Constructor that takes a container
   * (i.e. the parent panel), a string title, a boolean indicating
   * whether or not the page will be embedded, and a base
   * distinguished name.
   *
   * @param   container         The (parent) EsmoControl object.
   * @param   htmlTitle         The html title for the page.
   * @param   bEmbeddedPanel    A boolean indicating whether or not
   *                            the page is embedded inside a
   *                            tabbed pane.
   * @param   baseDN            The base distinguished name.
   */
  public EsmtGeneralPropertyPage(EsmoPageControl container, String htmlTitle,
                                 boolean bEmbeddedPanel, String baseDN)
  {
         // Defaults to the grid layout.
         this(container, htmlTitle, bEmbeddedPanel, baseDN, true)  ;
  }

  public EsmtGeneralPropertyPage(EsmoGuiObject guiObject, String title,
                               boolean embeddedFlag)
  {
    // A null base DN makes the DN come from the tree proxy.
    this(guiObject, title, embeddedFlag, null);
  }

  public EsmtGeneralPropertyPage(EsmoGuiObject guiObject, String title)
  {
    // Defaults to a page that is not embedded in a tabbed pane.
    this(guiObject, title, false);
  }

   /**
    * Get the base distinguished name (DN).
    *
    * @return   The base distinguished name.
    */
   protected String getBaseDN()
   {
     return(m_baseDN);
   }

   /**
    * Get the ClientObject object.
    *
    * @return   The ClientObject object.
    */
   protected ClientObject getClientObject()
   {
         return(m_pageControl.getClientObject());
   }

   public void cleanup()
   {
   }

   private boolean isGeneralPage()
     throws Exception
   {
     String baseDN = getBaseDN();
     // No DN means no single entry to name, so createGridPanel leaves out the DN row.
     if ((baseDN == null) || (baseDN.length() <= 0))
     {
         return(true);
     }
     else
     {
     return(false);
     }
   }

   private EwtContainer createGridPanel()
     throws Exception
   {
     debug("createGridPanel()  :: enter");
     boolean isGeneralPage = isGeneralPage();
     EwtContainer bigContainer = new EwtContainer();
     GridBagLayout bigLayout = new GridBagLayout();
     bigContainer.setLayout(bigLayout);
     // The DN row is added first, so it sits above the grid. Its weighty of 0 keeps it one line
     // high, while the grid below gets weighty 1.0 and takes the remaining height.
     if  (!isGeneralPage)
     {
       EwtContainer container = new EwtContainer();
       m_pageDNLabel = new LWLabel(getMessage("2114"),1);
       m_pageDNTextField = new LWTextField(getBaseDN());
       m_pageDNTextField.setEditable(false);
       container.setLayout(new BorderLayout(10, 0));
       container.add(m_pageDNLabel, BorderLayout.WEST);
       container.add(m_pageDNTextField, BorderLayout.CENTER);
       addComponent(bigContainer, container,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.RELATIVE, 0, 0, 0, new Insets(5,5,0,5),
                    0, 0, 1.0, 0.0);
     }
     // Add the object grid panel.
     addComponent(bigContainer, createObjectGridPanel(bigLayout),
                  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                  GridBagConstraints.RELATIVE, 0, 0, 1, new Insets(5,5,0,5),
                  0, 0, 1.0, 1.0);
     return(bigContainer);
   }

   private EwtContainer createBlankPanel()
   {
     debug("createBlankPanel()   enter");
     EwtContainer bigContainer = new EwtContainer();
     GridBagLayout bigLayout = new GridBagLayout();
     GridBagConstraints constraints = new GridBagConstraints();
     bigContainer.setLayout(bigLayout);
     // This label holds the message shown when the client is not connected.
     LWLabel label1 = new LWLabel(getMessage("2419"), 1);
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.insets = new Insets(10,10,10,10);
     constraints.fill = GridBagConstraints.HORIZONTAL;
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     bigLayout.setConstraints(label1, constraints);
     bigContainer.add(label1);
     // An empty filler with weights 1 takes all the spare space, which keeps the label pinned at
     // the top left.
     EwtContainer bigContainer2 = new EwtContainer();
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.fill = GridBagConstraints.BOTH;
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     constraints.weightx = 1;
     constraints.weighty = 1;
     // The constraints object is reused, so the insets are reset here. setConstraints copies its
     // argument, so the label keeps its 10-pixel insets.
     constraints.insets = new Insets(0,0,0,0);
     bigLayout.setConstraints(bigContainer2, constraints);
     bigContainer.add(bigContainer2);


     return bigContainer;
   }

   /**
    * Create a component and add it to the GUI.
    * This method is called once when the page is created.
    */
   public void onCreatePage()
   {
     EwtContainer controlPanel;
     // Must come first: getMCWHeaders, getMessage and getReportMessage all read this bundle while
     // the panels are built.
     m_msgBundle = new MessageBundle("Esmt");
     m_msgBundle.setPackage(m_sPackage);

     // Three outcomes: a connected grid page gets the DN row and grid, an unconnected grid page
     // gets the message panel, and any other page gets the control panel plus a result panel.
     if (m_gridPage)
     {
       if (m_connected)
       {
         try
         {
           setLayout(new BorderLayout());
           controlPanel = createGridPanel();
           add(controlPanel);
         }
         catch(Exception e)
         {
           // Errors while building the grid are only traced, so the page keeps its BorderLayout
           // but has no content.
           debug("onCreatePage error: "+e);
         }
       }
       else
       {
           // If not connected then we should add the message to the panel
           debug("Adding the Message panel..");
           setLayout(new BorderLayout());
           controlPanel = createBlankPanel();
           add(controlPanel);
       }
     }
     else
     {   
       // Create the page layout manager.
       GridBagLayout pageLayout = new GridBagLayout();
       // The control panel and the result panel share the page's GridBagLayout, and each takes its
       // own row.
       setLayout(pageLayout);

       // Add the control panel.
       controlPanel = createControlPanel(pageLayout);
       GridBagConstraints constraints = new GridBagConstraints();
       constraints.anchor = GridBagConstraints.NORTHWEST;
       constraints.fill = GridBagConstraints.BOTH;
       constraints.gridwidth = GridBagConstraints.REMAINDER;
       constraints.weightx = 1;
       constraints.weighty = 1;
       constraints.insets = new Insets(0,0,0,0);
       ((GridBagLayout) getLayout()).setConstraints(controlPanel, constraints);
       add(controlPanel);

       // Add the result panel.
       EwtContainer resultPanel = new EwtContainer();

         // The empty result panel has the same weights as the control panel, so the two split the
         // spare height.
         constraints = new GridBagConstraints();
         constraints.anchor = GridBagConstraints.NORTHWEST;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.weightx = 1;
         constraints.weighty = 1;
         constraints.insets = new Insets(0,0,0,0);
         ((GridBagLayout) getLayout()).setConstraints(resultPanel, constraints);
         add(resultPanel);
       }
   }

   /**
    * Method to initialize the various fields within
    * the page. On a grid page the attribute grid is filled
    * with the attributes of the entry at the base DN.
    */
   protected void initializeFields()
   {
         debug("initializeFields: enter..");
    // Nothing is fetched without a client or a connection; the grid keeps whatever rows it already
    // has.
    if ((m_client == null) || !m_connected)
    {
      debug("initializeFields: null client!");
      return;
    }
         if (m_gridPage)
         {
      try
      {
        // One request returns every attribute of the entry at the base DN; a null or empty result
        // adds no rows.
        Attribute[] attributes = m_client.getObjectAttributes(m_baseDN);
        if ((attributes != null) && (attributes.length > 0))
        {
          fillAttributeGridNames(attributes);
              }
        else {
                   debug("fillCustomAttributeGridNames: no attributes!");
               }
      }
          catch(EsmcEdClientException esmcEdClientException)
      {
          // Client failures are shown in a modal alert rather than thrown, so initializePage still
          // returns normally.
          Alert errorAlert = new Alert((Frame) null,
           esmcEdClientException.getMessage(),
           0,
           1);
         errorAlert.setTitle(getMessage("2150"));
         errorAlert.runAlert();
      }
         }
   }

   private void fillAttributeGridNames(Attribute[] attributes)
     throws EsmcEdClientException
   {
     int column = 2;
     for (Attribute attribute:attributes)
  {
        // Each attribute gives one row, and only its first value is shown. For example, values
        // {"a", "b"} give the row (type, "a"), and an attribute with no values gives (type, "").
        String type = attribute.getType();
        String[] values = attribute.getValues();
        String attributeValue = "";
        if ((values != null) && (values.length > 0))
            attributeValue = values[0];
        setMCWAttributeListItems(type, attributeValue);
  }
   }

   protected void clearMCWAttribute()
   {
   }

   private void setMCWAttributeListItems(String labelString, String valueString)
   {
     // Place the attribute into the selected list.
     String [] cells = new String [2];
     cells[0] = labelString;
     cells[1] = valueString;
     // Appends one row, so it may only run after createObjectGridPanel has set
     // m_selectedDataSource.
     m_selectedDataSource.addData(cells);
   }

   /**
    * Create the GUI control panel.
    *
    * @param   pageLayout  The layout manager for the page.
    */
   protected EwtContainer createControlPanel(GridBagLayout pageLayout)
   {
          // Create the control panel container and set its layout manager.
          EwtContainer controlPanel = new EwtContainer();
          GridBagLayout controlPanelLayout = new GridBagLayout();
          controlPanel.setLayout(controlPanelLayout);
          // Add the object subpanel.
	  EwtContainer guiPanel;
	  // Both branches fill the control panel with the panel from createObjectPanel, which picks
	  // the grid or the fields panel from m_gridPage.
	  if (m_gridPage)
          { 
		guiPanel = createObjectPanel(pageLayout);

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.insets = new Insets(0,0,0,0);
		controlPanelLayout.setConstraints(guiPanel, constraints);
		controlPanel.add(guiPanel);
          }
	  else
          {
          guiPanel = createObjectPanel(pageLayout);
          GridBagConstraints constraints = new GridBagConstraints();
          constraints.anchor = GridBagConstraints.NORTHWEST;
          constraints.fill = GridBagConstraints.BOTH;
          constraints.gridwidth = GridBagConstraints.REMAINDER;
          constraints.weightx = 1;
          constraints.weighty = 1;
          constraints.insets = new Insets(0,0,0,0);
          controlPanelLayout.setConstraints(guiPanel, constraints);
          controlPanel.add(guiPanel);

          EwtContainer secondPanel = new EwtContainer();

          constraints = new GridBagConstraints();
          constraints.anchor = GridBagConstraints.NORTHWEST;
          constraints.fill = GridBagConstraints.BOTH;
          constraints.gridwidth = GridBagConstraints.REMAINDER;
          constraints.weightx = 1;
          constraints.weighty = 1;
          constraints.insets = new Insets(0,0,0,0);
          controlPanelLayout.setConstraints(secondPanel, constraints);
        }
        return(controlPanel);
   }

   protected EwtContainer createObjectPanel(GridBagLayout pageLayout)
   {
       EwtContainer guiPanel = null;
       // Chooses the attribute grid or the fields panel from the same flag used by
       // createControlPanel.
       if (m_gridPage)
       {
          guiPanel = createObjectGridPanel(pageLayout);
       }
    else
    {
          guiPanel = createObjectFieldsPanel(pageLayout);
    }
    return guiPanel;
    }




   /**
    * Return a String for the control panel title.
    *
    * @return   The String for the control panel title.
    */
   protected String getControlPanelTitle()
   {
          return(getMessage("2431"));
   }

   protected EwtContainer createObjectGridPanel(GridBagLayout pageLayout)
   {
     // Create the object grid container and set its layout manager.
     EwtContainer objectGridPanel = new EwtContainer();
     GridBagLayout objectGridLayout = new GridBagLayout();
     objectGridPanel.setLayout(objectGridLayout);
     
     // The widget is built on this model, so later addData calls show up in the grid.
     m_selectedDataSource = getDataSource();
     m_selectionList = new MultiColumnWidget(m_selectedDataSource,
                                             objectGridPanel);
     // alignMCW works on m_selectionList, so it must run after the widget is assigned just above.
     if (m_isEditUserDialog)
     {
       alignMCW();
     }
     m_selectionList.setVDisplayPolicy(0);
     // The visible height in rows comes from getPreferredRowsOnScreen, which is 5 unless
     // overridden.
     int preferredRowsOnScreen = getPreferredRowsOnScreen();
      m_selectionList.getGrid().setPreferredRowsOnScreen(preferredRowsOnScreen);

     // Drop the placeholder row from the initial data set.
     m_selectedDataSource.removeDataAt(0);
     GridBagConstraints constraints = new GridBagConstraints();
     constraints.weightx = 1.0;
     constraints.weighty = 1.0;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.fill = GridBagConstraints.BOTH;
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     constraints.insets = new java.awt.Insets(0, 0, 0, 0);
     objectGridLayout.setConstraints(m_selectionList, constraints);
     objectGridPanel.add(m_selectionList);

     // Add the button panel.
     EwtContainer buttonPanel = createBaseButtonPanel();

     // The button row has weighty 0 and fill NONE, so it keeps its natural size below the grid.
     constraints = new GridBagConstraints();
     constraints.weightx = .5;
     constraints.weighty = 0.0;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.fill = GridBagConstraints.NONE;
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     constraints.insets = new java.awt.Insets(0, 0, 0, 0);
     objectGridLayout.setConstraints(buttonPanel, constraints);
     objectGridPanel.add(buttonPanel);
     
     // An empty row under the buttons, laid out with the same constraints as the button row.
     EwtContainer summitPanel = new EwtContainer();

     constraints = new GridBagConstraints();
     constraints.weightx = .5;
     constraints.weighty = 0.0;
     constraints.anchor = GridBagConstraints.NORTHWEST;
     constraints.fill = GridBagConstraints.NONE;
     constraints.gridwidth = GridBagConstraints.REMAINDER;
     constraints.insets = new java.awt.Insets(0, 0, 0, 0);
     objectGridLayout.setConstraints(summitPanel, constraints);
     objectGridPanel.add(summitPanel);
     
     return objectGridPanel;
  }
  protected int getPreferredRowsOnScreen(){
    // Default number of grid rows kept visible on screen.
    return 5;
  }
  protected DataSource getDataSource()
  {
    String [] columns = getMCWHeaders();
    // Starts with a single null row, which createObjectGridPanel removes as soon as the widget
    // exists.
    String[][] list = { {null, null} };
    return new DataSource(columns, list);
  }
  protected String[] getMCWHeaders(){
    // Reads the message bundle, so it fails if called before onCreatePage has created it.
    return new String[] { getFirstNameText(), getSecondNameText()};
  }

  protected String getFirstNameText(){
    return m_msgBundle.getMessage("2123");
  }
  protected String getSecondNameText(){
      return m_msgBundle.getMessage("2124");
  }
  private EwtContainer createBaseButtonPanel(){

     // Create the button panel container and set its layout manager
     EwtContainer buttonPanel = new EwtContainer();
     GridBagLayout buttonLayout = new GridBagLayout();
     GridBagConstraints constraints = new GridBagConstraints();
     buttonPanel.setLayout(buttonLayout);
     
     // With m_fReport false, no button is created and an empty panel is returned.
     if (m_fReport)
     {
       String messageString = getReportMessage();
       baseReportButton = new PushButton(messageString);
       // Registering this page routes clicks to actionPerformed.
       baseReportButton.addActionListener(this);
       // As the only button in its group, it is marked as both the leftmost and the rightmost.
       baseReportButton.setLeftmost(true);
       baseReportButton.setRightmost(true);
       constraints.anchor = GridBagConstraints.NORTHWEST;
       constraints.fill = GridBagConstraints.NONE;
       constraints.insets = new Insets(5,5,5,5);
       constraints.weighty = 0.0;       
       constraints.weightx = 0.0;
       buttonLayout.setConstraints(baseReportButton, constraints);
       buttonPanel.add(baseReportButton);
     }    
     return buttonPanel;
  }

  /**
   * Method to handle ActionEvents generated by the push buttons.
   *
   * @param event  The ActionEvent passed by the button.
   */
  public void actionPerformed(ActionEvent event)
  {

        // Matches by identity; events from any other source are ignored.
        if (event.getSource() == baseReportButton)
        {
           onPressedReportButton();
        }
 
  }

  
    protected void onPressedReportButton()
    {    
        // Sets the HTML title of the table before the extract, so the output carries that title,
        // then runs the extract against this page's frame.
        String titleHtml = m_msgBundle.getMessage("1002", false);
        m_selectionList.getTable().setHTMLTitle(titleHtml);    
        m_selectionList.doExtract(getFrame());
    } 

    protected String getReportMessage()
    {
        return m_msgBundle.getMessage("2450", false);
    }
   
    protected String getMessage(String message)
    {
        String messageKey = message;
        return m_msgBundle.getMessage(messageKey, false);
    }
    
    /**
   * Create the object fields panel.
   *
   * @param      controlPanelLayout      The layout manager for the control
   *                                     panel object.
   *
   * @see        EwtContainer
   */
  protected EwtContainer createObjectFieldsPanel(GridBagLayout controlPanelLayout)
  {
       // Returns no panel in this class.
       return null; 
  }

   /**
    * Initialize the page.
    */
   public void initializePage()
   {
     // Runs the cleanup hook before loading, and the hook is empty here. initializeFields appends
     // rows without clearing the grid first.
     cleanup();
     initializeFields();
   }
   
  /**
   * Remove the data from the list.
   */
  protected void cleanupList()
  {

    // Guards against a page whose grid was never built. Replacing the data with the headers and no
    // rows keeps the columns and empties the table.
    if (m_selectionList != null)
    {
      DataSource tableModel = m_selectionList.getDataSource();
      if (tableModel != null)
        tableModel.replaceDataSet(getMCWHeaders(), (String [][]) null);
    }
  }

    protected void alignMCW()
  {
    debug("alignMCW: enter..(EsmtGeneralPropertyPage)");
    // Passes the current expanding columns to the inherited two-argument alignMCW.
    alignMCW(m_selectionList, m_expandingColumns);
    return;
  }
  public void setExpandingColumn(int[] columns)
  {
    // Takes effect only at the next alignMCW call; a grid that is already aligned is not changed.
    m_expandingColumns = columns;
    return;
  }

  private void debug(String args)
  {
    // Every trace line carries the class name as a prefix.
    AdminTRACE.out("EsmtGeneralPropertyPage: " + args);
    return;
  }
}
