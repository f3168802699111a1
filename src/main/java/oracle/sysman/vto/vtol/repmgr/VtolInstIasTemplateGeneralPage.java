package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Read-only view of the template's name, owner, comment, refresh group and backend database. Its
 * edit button opens the refresh group's own property sheet.
 */
public class VtolInstIasTemplateGeneralPage extends VtolRMPropertyPage
    implements ActionListener
{
  private static final int PAD = 5;

  private LWTextField m_nameField;
  private LWTextField m_ownerField;
  private LWTextArea m_commentArea;
  private LWTextField m_groupField;
  private LWButton m_editBtn;
  private LWTextField m_backendField;

  private ImageBundle m_imgBundle;

  private VbolInstantiatedIasTemplate m_obj;
  private VdbIDLSession m_session;
  private VboDBServer m_server;

  private String m_refreshGroupName; 

  // The Message Bundle
  /**
  * @hidden
  */

  static private MessageBundle    s_msgBundle = MessageBundle.getMessageBundle("Vtol");
  
  /**
   * Constructor. Performs necessary initialization step like getting
   * instance of VbolPropertySheet for the VboObject for which
   * PropertySheet is to be instantiated.
   *
   * @param obj Backend object corresponding to this page
   * @param session session to be used by the underlying frontend property pages
   * @param server contains DBserver info used for this page
   */
  public VtolInstIasTemplateGeneralPage(VbolInstantiatedIasTemplate obj,
    VdbIDLSession session, VboDBServer server)
  {
    super(s_msgBundle.getMessage("9001"), obj);
    m_obj = obj;
    m_server = server;
    m_session = session;
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
  }
     
  /**
   * Sets the bean backend for this property page.
   * @param obj Backend object corresponding to this bean.
   */
  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // initializePage reads m_obj, so it must follow every new backend object set on the page.
    m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
  }     
     
  /**
   * Sets the help for the the object
   */
  protected void onSetActive() 
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("VtolInstIasTemplateGeneralPage");   
  }     

  /**
   * Creates the UI elements that make up the general page.
   * Invoked immediately before the page is made visible for the first time.
   */
  protected void onCreatePage()
  {
    m_nameField = new LWTextField();
    m_ownerField = new LWTextField();  
    // The comment area has two visible rows, and word wrapping is turned on so long comments wrap
    // instead of scrolling sideways.
    m_commentArea = new LWTextArea("", 2, 0);
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());  
    m_groupField = new LWTextField();  
    m_editBtn = new LWButton(s_msgBundle.getMessage("5632"));
    m_backendField = new LWTextField();
    // The mnemonic is processed before the listener is attached, so the shortcut and a click both
    // reach actionPerformed.
    MnemonicUtils.processMnemonic(m_editBtn);
    m_editBtn.addActionListener(this);

    // Layout the page
    layoutComponents();
  }     

  /**
   * Layout the general page.
   */
  private void layoutComponents()
  {
    Insets insets;

    setLayout(new BorderLayout());

    // Add the icon and its component
    LWContainer iconContainer = new LWContainer(new BorderLayout(PAD, 0));
    // A PAD border on all sides keeps the icon and the grid of fields off the page edge.
    iconContainer.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
    ImageCanvas iconImageCanvas = new ImageCanvas(
      m_imgBundle.getImage("3111"));
    add(iconContainer,    BorderLayout.NORTH);
    iconContainer.add(iconImageCanvas,     BorderLayout.WEST);

    LWContainer container = new LWContainer(new GridBagLayout());
    iconContainer.add(container,      BorderLayout.CENTER);

    // Label for Name
    String nameString = s_msgBundle.getMessage("5600");
     LWLabel nameLabel = new LWLabel(nameString);
     nameLabel.setLabelFor(m_nameField);
     MnemonicUtils.processMnemonic(nameLabel);

     // Place the label in the page
     insets = new Insets(PAD, PAD, PAD, PAD);
     // The grid uses label column 0 and field column 1, with rows 0 to 4. Fields get weightx 1 so
     // they take all the extra width.
     _addComponent(container, nameLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1,
                   GridBagConstraints.RELATIVE, 0, 0, insets, 0, 0, 0.0d, 0.d);

     // Place the text field in the page
     _addComponent(container, m_nameField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, GridBagConstraints.REMAINDER, 1, 0, insets, 0, 0,
                   1.d, 0.d);

     // Label for Owner
     String ownerString = s_msgBundle.getMessage("5602");
     LWLabel ownerLabel = new LWLabel(ownerString);
     ownerLabel.setLabelFor(m_ownerField);
     MnemonicUtils.processMnemonic(ownerLabel);

     // Place the label in the page
     insets = new Insets(0, PAD, PAD, PAD);
     _addComponent(container, ownerLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, 1,
                   GridBagConstraints.RELATIVE, 0, 1, insets, 0, 0, 0.0d, 0.0d);

     // Place the text field in the page
     _addComponent(container, m_ownerField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, GridBagConstraints.REMAINDER, 1, 1, insets, 0, 0,
                   1.0d, 0.0d);

     // Label for Comment
     String commentString = s_msgBundle.getMessage("5601");
     LWLabel commentLabel = new LWLabel(commentString);
     commentLabel.setLabelFor(m_commentArea);
     MnemonicUtils.processMnemonic(commentLabel);

     // Place the label in the page
     insets= new Insets(0, PAD, PAD, PAD);
     // Anchored NORTHWEST so the label lines up with the top of the two-row comment area rather
     // than its middle.
     _addComponent(container, commentLabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.NONE, 1,
                   GridBagConstraints.RELATIVE, 0, 2, insets, 0, 0, 0, 0);
 
     ScrollBox commentScrollBox = new ScrollBox(m_commentArea, 0, 0);  
     // Place the scrolly text field in the page
     _addComponent(container, commentScrollBox, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   1, GridBagConstraints.REMAINDER, 1, 2, insets, 0, 0,
                   1.0d, 0.0d);

     // Label for Refresh Group Name
     String groupString = s_msgBundle.getMessage("5630");
     LWLabel groupLabel = new LWLabel(groupString);
     groupLabel.setLabelFor(m_groupField);
     MnemonicUtils.processMnemonic(groupLabel);

     // Place the label in the page
     int last_row = 3; 
     insets = new Insets(0, PAD, PAD, PAD);
     _addComponent(container, groupLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, GridBagConstraints.RELATIVE, 1,
                   0, last_row, insets, 0, 0, 0, 0);

     // The refresh-group row has three cells: the label, this field in column 1 (taking the
     // width), and the edit button in column 2, which ends the row.
     _addComponent(container, m_groupField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, 1,
                   last_row, insets, 0, 0, 1.d, 0.d);
 
     _addComponent(container, m_editBtn, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, GridBagConstraints.RELATIVE,
                   GridBagConstraints.REMAINDER, 2,
                   last_row, insets, 0, 0, 0.d, 0.d);

     // Label for Backend Name
     String backendString = s_msgBundle.getMessage("5631");
     LWLabel backendLabel = new LWLabel(backendString);
     backendLabel.setLabelFor(m_backendField);
     MnemonicUtils.processMnemonic(backendLabel);

     // Place the label in the page
     ++last_row; 
     insets= new Insets(0, PAD, PAD, PAD);
     // The backend row must come after the refresh-group row; last_row is incremented rather than
     // hard-coded for that reason.
     _addComponent(container, backendLabel, GridBagConstraints.WEST,
                   GridBagConstraints.NONE, GridBagConstraints.REMAINDER,
                   1, 0, last_row, insets, 0, 0, 0, 0);
 
     // Place the text field in the page
     _addComponent(container, m_backendField, GridBagConstraints.WEST,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
                   1, last_row, insets, 0, 0, 1.d, 0.d);

     // Every field is display-only; the page never writes back to the backend.
     m_nameField.setEditable(false);
     m_ownerField.setEditable(false);
     m_commentArea.setEditable(false);
     m_groupField.setEditable(false);
     m_backendField.setEditable(false);
  }
     
  /**
   * Initialize the page. Invoked immediately before the page was made visible
   * for the first time.
   */
  protected void initializePage()
  {
    InstantiatedIasTemplateInfo info;

    try
    {
      // The backend is initialized at level 1 before any getter is called; the other pages pass 3.
      m_obj.init(1);
      info = m_obj.getGeneralInfo();

      m_nameField.setText(m_obj.getTemplateName());
      m_ownerField.setText(info.owner);
      m_commentArea.setText(info.comment);
      m_groupField.setText(info.refreshGroup);
      m_backendField.setText(info.backendDatabase);
      // The refresh group is qualified by owner, e.g. owner "APP" and group "RG1" give "APP.RG1".
      // If initialization fails, this stays null and the edit button passes null on.
      m_refreshGroupName = new StringBuffer().append(info.owner).
        append(".").append(info.refreshGroup).toString();

    }
    catch (VboInsufficientInitException insex)
    {
      // Known backend failures are shown in a dialog; the page still appears with empty fields.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        s_msgBundle.getMessage("2003", false));
    }
    catch (VbolTemplateMethodFailedException tmex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        tmex.reason);
    }
    catch (VboInitFailureException ifex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        ifex.reason);
    }
    catch (Throwable exp)
    {
      // Any other failure is reported instead of propagating out of page setup.
      VxxUtil.reportError(exp);
    } 
  }

  /**
   * Called when the user hits the edit button; shows the property sheet
   * of the refresh group.
   */
  public void actionPerformed(ActionEvent event)
  {
    try
    {
      // If no property sheet manager resource is registered, the button does nothing.
      VtoPSManager psmanager = (VtoPSManager)ClientRuntime.getDefault().
        getResource("VTO_PS_MGR_RSC");

      if (psmanager != null)
      { 
        // A null result means no sheet could be created, and nothing is shown.
        VtoObject vto_object = RMUtility.createVtoObject(m_refreshGroupName,
          "oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup", m_session, m_server);
          
        if (vto_object != null)
          psmanager.show(vto_object);
      }
    }
    catch (Throwable exp)
    {
      // Failures while opening the sheet are reported so the button never throws into the event
      // thread.
      VxxUtil.reportError(exp);
    }
  }

}
