/*
 * Displays one XML top element read-only: its object name in a disabled text field, its schema
 * name in a label, and its text in a code viewer set up with the XSD language. onCreatePage builds
 * and lays out the components and registers the page as its own component listener.
 * initializePage, which uses those components and so must run after onCreatePage, fills them from
 * m_obj, calling init(1) before reading the element text. setInitialFocus runs each time the page
 * is shown and at the end of initialization, and moves focus only while the owning object is being
 * created.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXMLTopElement;
import oracle.sysman.vbo.vbos.VbosXMLTopElementHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * This page is the GENERAL configuration page for XML top element objects.
  */
class VtosXMLTopElementGenPage extends VtoDBPropertyPage implements ComponentListener
{
  //-----------------------------------------------------------------------------------------------
  private static MessageBundle         m_msgBundle;
  private ImageCanvas                m_image;
  private LWLabel                    m_schemaURLLabel;
  private LWTextField                m_schemaURLField;
  private LWLabel                    m_schemaLabel;   // static label


  /**
   * Holds the schema name from m_obj; created empty and filled in initializePage.
   */
  private LWLabel                    m_snameLabel;

  /** xml code viewer area */
  private CodeEditor                 m_xmlText;


  /** The backend XMLElement object to display information about */
  private VbosXMLTopElement          m_obj;

  /** The VtoObject behind this Page referencing the DB connection */
  private VtosXMLTopElement          m_vtoObj;


  //-----------------------------------------------------------------------------------------------
  static
  {
    // Runs once per class, before any constructor uses the bundle for the page title.
    m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  }


  //-----------------------------------------------------------------------------------------------
  public VtosXMLTopElementGenPage(VbosXMLTopElement m_ptr, VtosXMLTopElement vto)
  {
    super(m_msgBundle.getMessage("3016", false), vto);
    m_obj = m_ptr;
    m_vtoObj = vto;
    setReinitOnApply(true);
  }

  //-----------------------------------------------------------------------------------------------
  /**
    * Updates the page with the right backend object.
    */
  public void setObject(VboObject vbo)
  {
    // Narrow the interface
    m_obj = VbosXMLTopElementHelper.narrow(vbo);
  }


  /**
    * returns the backend object corresponding to the page
    */
  protected VboObject getObject()
  {
    return(m_obj);
  }


  /**
    * Creates the UI components of the page.
    */
  protected void onCreatePage()
  {
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    m_image = new ImageCanvas(imgBundle.getImage("1411"));

    // Appends a colon to the message text; setLabelFor ties the label to the field it names.
    m_schemaURLLabel = new LWLabel(m_msgBundle.getMessage("6212", false)+":", 1);
    m_schemaURLField = new LWTextField();
    m_schemaURLLabel.setLabelFor(m_schemaURLField);
    m_schemaLabel = new LWLabel(m_msgBundle.getMessage("6405",false), 1);
    m_snameLabel = new LWLabel("");

    m_xmlText = new CodeEditor("", VtxXSD.getLanguage(), 12, 30);
    m_xmlText.setTextStyleMap(TextStyleMap.getDefault());

    // set up component layout
    layoutComponents();
    // Registered here so that componentShown can set focus every time the page becomes visible.
    addComponentListener(this);
  }


  /**
    * LOADS (RELOADS) ALL DATA ON BASICS TAB
    */
  protected void initializePage() throws VtoException
  {
    // GET TEXT VALUES

    m_schemaURLField.setEnabled(false);

    // The field receives the object name, while the schema name goes into the label beside the
    // static schema caption.
    m_snameLabel.setText(m_obj.getSchemaName());
    m_schemaURLField.setText(m_obj.getObjectName());

    try
    {
      // Clearing first means that if init or getElementText throws, the viewer is left empty
      // rather than showing text from an earlier load.
      m_xmlText.setText("");    // clear viewer window
      // init(1) must precede getElementText so the text comes from this initialization.
      m_obj.init(1);
      m_xmlText.setText(m_obj.getElementText());
      m_xmlText.setEditable(false);
    }
    catch(VboInitFailureException ife)
    {
      // An init failure ends the method as a VtoException carrying only the message, so the help
      // and focus setup below is skipped.
      throw new VtoException(ife.getMessage());
    }
    catch(VboInsufficientInitException iie)
    {
      // An insufficient-init error is only traced; the viewer stays empty and the method goes on
      // to set help and focus.
      VxxtTRACE.out("Exception: VtosXMLTopElementGenPage.initializePage: "
                              +iie.getMessage());
      iie.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosXMLTopElementGenPage");

    // sets the initial focus - may be called multiple times if nec.
    setInitialFocus();
  }


  //------------------ ComponentListener functions ------------------------------------------------
  public void componentResized(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();
  }
  public void componentHidden(ComponentEvent e) {}


  //-----------------------------------------------------------------------------------------------
  public void setInitialFocus()
  {
    // Focus moves only while a new object is being created; the null check covers calls made
    // before onCreatePage has built the field.
    if(getVtoObject().isCreating())
    {
      if(m_schemaURLField != null)
        m_schemaURLField.requestFocus();
    }
  }


  //-----------------------------------------------------------------------------------------------
  // UTILITIES
  private void addComponent(Container panel, Component component, int anchor, int fill,
                             int gridwidth,  int gridheight, int gridx, int gridy,
                             Insets insets,  int padx, int pady, double weightx, double weighty )
  {
    // Builds a fresh GridBagConstraints for each call; the panel must already use GridBagLayout.
    GridBagLayout layout = (GridBagLayout) panel.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor    =  anchor;
    constraints.fill      =  fill;
    constraints.gridheight=  gridheight;
    constraints.gridwidth =  gridwidth;
    constraints.gridx     =  gridx;
    constraints.gridy     =  gridy;
    constraints.insets    =  insets;
    constraints.ipadx     =  padx;
    constraints.ipady     =  pady;
    constraints.weightx   =  weightx;
    constraints.weighty   =  weighty;
    layout.setConstraints(component, constraints);
    panel.add(component);
  }


  //-----------------------------------------------------------------------------------------------
  private void layoutComponents()
  {
    EwtContainer gridBox = new EwtContainer();
    gridBox.setLayout(new GridBagLayout());
    
    // The image spans 3 rows
    addComponent(gridBox, m_image,18,0,1,3,-1,-1,new Insets(0,0,0,7),0,0,0.0,0.0);

    // Schema URL Label and Schema URL Field - 1row
    addComponent(gridBox, m_schemaURLLabel,17,0,1,1,-1,-1,new Insets(0,0,0,5),0,0,0.0,0.0);
    // The label uses anchor 17 (WEST); the field uses fill 2 (HORIZONTAL), weightx 1.0 and
    // gridwidth 0 (REMAINDER), so it takes the spare width and ends the row.
    addComponent(gridBox, m_schemaURLField,10,2,0,1,-1,-1,new Insets(0,0,0,0),0,0,1.0,0.0);

    // Static Schema Label and User Name Label - 1row
    addComponent(gridBox, m_schemaLabel,17,0,1,1,-1,-1,new Insets(5,0,0,5),0,0,0.0,0.0);
    // Same label and value pattern for the schema row, with a top inset of 5 to separate it from
    // the row above.
    addComponent(gridBox, m_snameLabel,10,2,0,1,-1,-1,new Insets(5,0,0,0),0,0,1.0,0.0);

    // XML Editor Area
    EwtContainer xmlEditor = new EwtContainer();
    xmlEditor.setLayout(new GridBagLayout());
    xmlEditor.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6062", false)));
    // Fill 1 (BOTH) with both weights at 1.0 lets the scrolled viewer grow in both directions
    // inside its titled group box.
    addComponent(xmlEditor, new ScrollBox(m_xmlText, 0, 0),11,1,0,1,-1,-1,new Insets(0,5,5,5),
                                                                          0,0,1.0,1.0);

    // Create wrapper panel for gridbag
    EwtContainer wrapperPanel = new EwtContainer();
    wrapperPanel.setLayout(new GridBagLayout());
    // Gives the header grid a margin of 5 above and below and stretches it horizontally only.
    addComponent(wrapperPanel,gridBox,11,2,0,1,-1,-1,new Insets(5,0,5,0),0,0,1.0,0.0);

    setLayout(new BorderLayout());
    setBorderPainter(new FixedBorderPainter(0,5,5,5));

    // NORTH keeps the header at its preferred height, while CENTER gives the XML viewer all
    // remaining space when the page is resized.
    add(wrapperPanel, BorderLayout.NORTH);
    add(xmlEditor, BorderLayout.CENTER);
  }

} // class VtosXMLTopElementGenPage
