/*
 * Summary page for the template wizard. Each time it is shown, it pushes the authorized users,
 * objects and parameters collected by the wizard into the template. It then writes a read-only
 * text summary of the template name, refresh group, snapshots and objects grouped by type. The
 * page shares one template object with the other wizard pages through obj, and it reads every
 * collected list from the VtolTemplateWizard given to the constructor. SQL recording is switched
 * on for the template when the page is built, and the Show SQL button later fetches the template's
 * SQL text and shows it in a modal dialog. Going back from this page removes one entry from the
 * wizard's page history.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemplateWizFinishPage extends VtolRMWizardPage implements ActionListener
{
  private EwtContainer                _controlPanel;
  private VtxConstrainedMLLabel       _label;
  private LWTextArea                  m_summaryInfoTextArea;
  private ScrollBox                   m_summaryInfoTextScroll;
  private VtxButtonPanel              m_buttonPanel;

  private LWButton                    m_showSQLBtn;
  /**
   * Template name read by setSummaryInfo on each activation; onShowSQL reuses it for the dialog
   * title, so the title shows the name as it was the last time the page was shown.
   */
  private String                      m_templateName;
  /**
   * Supplies the collected user, object, snapshot and parameter lists and the page history used by
   * getPreviousPageIndex.
   */
  private VtolTemplateWizard          m_wizObj;
  /**
   * Template shared with the other wizard pages; setObject replaces it, and every summary,
   * attribute update and SQL fetch on this page goes through this reference.
   */
  private VbolTemplate                obj;

  private static MessageBundle        msgBundle                   = new MessageBundle("Vtol");

  public VtolTemplateWizFinishPage(VbolTemplate template, VtolTemplateWizard wiz)
  {
    // Message 8721 supplies the page title, and the template is also handed to the superclass.
    super(msgBundle.getMessage( "8721", false), template);
    obj = template;
    m_wizObj = wiz;
  }

  /**
   * Get the help to be used in this page.
   */
  protected void setHelp()
  {

    setHelpBook("master");
    setHelpTopic("VtolTemplateWizFinishPage");
  }

  public void setObject(VboObject obj){
    // narrow turns the generic object into a VbolTemplate so the template-specific calls on this
    // page can be made on it.
    this.obj = VbolTemplateHelper.narrow(obj);
  }

  protected VboObject getObject(){
    return obj;
  }

  protected void onSetActive(){
    super.onSetActive();
    // Runs on every activation, so leaving and returning rebuilds the template attributes and the
    // summary from the wizard's current lists.
    setNewTemplateAttributes();
    setSummaryInfo();
  }

  public int getPreviousPageIndex(){
    // Reads the wizard's previous page index and then removes it, so each call uses up one history
    // entry.
    int prevPage = m_wizObj.getPreviousPageIndex();
    m_wizObj.removePreviousPageIndex();
    return prevPage;
  }

  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _label = new VtxConstrainedMLLabel(msgBundle.getMessage( "8222", false));
    _label.setTextWrapper(WordWrapper.getTextWrapper());
    _label.setMinimumPreferred(true);

    m_summaryInfoTextArea   = new LWTextArea();
    // The text area sits inside a scroll box so long object lists remain reachable.
    m_summaryInfoTextScroll = new ScrollBox(m_summaryInfoTextArea, 0, 0);
    m_summaryInfoTextArea.setEditable(false);

    m_buttonPanel  = new VtxButtonPanel();
    m_buttonPanel.setShowSeparator(false);

    m_showSQLBtn = new LWButton(msgBundle.getMessage( "6039", false));
    // The page listens to its own button, and actionPerformed filters events by source.
    m_showSQLBtn.addActionListener(this);
    m_showSQLBtn.setEnabled(true);
    m_buttonPanel.add(m_showSQLBtn);

// set object to record sql text
    obj.setRecording(true);

    layoutComponents();
  }

  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());

    // Set label for AccessibleContext
    AccessibleUtils.setLabeledBy(m_summaryInfoTextArea, _label);

    // Components stack in the order they are added: description label, scrolling summary, then the
    // button panel, which alone has no top or bottom inset.
    _addComponent(_controlPanel,
                  _label,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 0, -1, -1,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 0.1);

    _addComponent(_controlPanel,
                  m_summaryInfoTextScroll,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 0, -1, -1,
                  new Insets(5, 5, 5, 5),
                  0, 0,
                  1.0, 1.0);

    _addComponent(_controlPanel,
                  m_buttonPanel,
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 0, -1, -1,
                  new Insets(0, 5, 0, 5),
                  0, 0,
                  1.0, 0.0);

    // getContent is cast to EwtContainer, and the control panel fills it through
    // BorderLayout.CENTER.
    EwtContainer pageContent = (EwtContainer)getContent();
    pageContent.setLayout(new BorderLayout());
    pageContent.add(_controlPanel, BorderLayout.CENTER);
  }

  /**
   * Get summary information for the new template
   *
   * @return summary info
   */
  private String getSummaryInfo(String templateName)
  {
      String objGroup, summaryInfo1;
      Object[] mesgParamArray = new Object[1];
      mesgParamArray[0] = templateName;
      // Message 8220 is formatted with the template name as its single parameter and forms the
      // first line of the summary.
      summaryInfo1 = msgBundle.getMessage("8220", false, mesgParamArray);
      // If getRefreshGroup throws VboInsufficientInitException, the empty catch drops both the
      // refresh group heading and its value, and the summary goes on with snapshots.
      try{
        objGroup = obj.getRefreshGroup();
        summaryInfo1 += ("\n" + msgBundle.getMessage( "3306", false) + ":\n\t");
        summaryInfo1 += objGroup;
      }
      catch (VboInsufficientInitException ex){
      }

      // Snapshots come from a wizard list separate from the other objects and are summarized
      // first, split by updatability.
      Vector       listSnapshots = m_wizObj.getTemplateSnapshotsList();      
      summaryInfo1 += getSnapshotSummary( listSnapshots);

      Vector listObjects = m_wizObj.getTemplateObjectsList();
      // A null or empty object list adds nothing. Otherwise one section is appended per type in
      // this fixed order, each only when at least one object of that type exists, and the list is
      // rescanned once per type.
      if ((listObjects != null) && (listObjects.size() != 0))
      {
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.TABLE);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.INDEX);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.SYNONYM);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.TRIGGER); 
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.VIEW);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.PROCEDURE);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.FUNCTION);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.PACKAGE);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.PACKAGE_BODY);
        // In getStringType, SNAPSHOT and MATERIALIZED_VIEWES both take their heading from message
        // 9064, so both sections show the same heading when present.
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.SNAPSHOT);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.MATERIALIZED_VIEWES);
        summaryInfo1 += getObjectSummary( listObjects, TemplateObjType.SEQUENCE);
      }
      return summaryInfo1;
  }

  /**
   * Returns empty text for a null or empty list. Example: A.X read-only, B.Y updatable and A.Z
   * read-only give a read-only section "A.X, A.Z" followed by an updatable section "B.Y".
   */
  private String getSnapshotSummary( Vector listSnapshots)
  {
    String summaryInfo = "";
    if (listSnapshots != null)
    {
// two lists, one for readonly the other for updatable
// and print readonly first, and then updatable
      int numSnapshot = listSnapshots.size();
      // Both arrays are sized to the full count because either could hold every snapshot; the ind
      // counters record how many slots are filled and go to generateString, so unused trailing
      // slots are never read.
      String[] strSnapReadonly = new String[numSnapshot];
      int indReadonly = 0;

      String[] strSnapUpdatable = new String[numSnapshot];
      int indUpdatable = 0;

      for (int i=0; i<numSnapshot; i++)
      {
        VbolTemplateObject snap = (VbolTemplateObject)(listSnapshots.elementAt(i));
        // Snapshots are shown by schema and original_name, whereas getObjectSummary uses name.
        String strSnap = snap.schema + "." + snap.original_name;
        if (snap.updatable)
          strSnapUpdatable[indUpdatable++] = strSnap;
        else
          strSnapReadonly[indReadonly++] = strSnap;
      }

      String strReadOnly = msgBundle.getMessage("8213", false);
      String strUpdatable = msgBundle.getMessage("8212", false);

      String strInfoReadonly = generateString( strReadOnly, strSnapReadonly, indReadonly);
      String strInfoUpdatable = generateString( strUpdatable, strSnapUpdatable, indUpdatable);
      summaryInfo = strInfoReadonly + strInfoUpdatable;
    }

    return summaryInfo;
  }

  //generate string with format msg, then list object names
  private String generateString( String msg, String strNames[], int num)
  {
    // An empty group produces no heading at all, so a list with only updatable snapshots shows
    // just the updatable section.
    if (num == 0)
      return "";
    // Each section starts on a new line with the heading and a colon, then a new line and a tab,
    // then the names separated by a comma and a space.
    String strReturn = "\n" + msg + ":\n\t";
    for (int i=0; i<num; i++)
    {
      if (i>0) strReturn += ", ";
      strReturn += strNames[i];
    }
    return strReturn;
  }


  /**
   * Builds the section for one type by a linear scan that compares types with ==, and returns
   * empty text when the list is null or empty or nothing matches.
   */
  private String getObjectSummary( Vector listObjects, TemplateObjType objType)
  {
    String summaryInfo = "";
    String objStr = "";
    int    num = 0;

    if ((listObjects != null) && (listObjects.size() != 0))
    {
      int numObj = listObjects.size();
      for (int i=0; i<numObj; i++)
      {
        // This local obj hides the template field inside the loop.
        VbolTemplateObject obj = (VbolTemplateObject)(listObjects.elementAt(i));
        if (obj.type == objType)
        {
          // Post-increment: the first match sees 0 and gets no separator, and each later match is
          // preceded by a comma and a space.
          if ( num++ > 0)
            objStr += ", ";
          objStr += obj.schema + "." + obj.name;
        }
      }

      if (!(objStr.equals("")))
        summaryInfo = "\n" + getStringType( objType) + ":\n\t" + objStr;
    }

    return summaryInfo;
  }

  /**
   * Maps a type to its localized heading; a type outside the twelve checked here gets an empty
   * heading. Being static, it needs no page instance.
   */
  public static String getStringType( TemplateObjType objType)
  {
      String strHead = "";
      if (objType == TemplateObjType.TABLE)
        strHead = msgBundle.getMessage( "9005", false);
      else if (objType == TemplateObjType.INDEX)
        strHead = msgBundle.getMessage( "9011", false);
      else if (objType == TemplateObjType.SYNONYM)
        strHead = msgBundle.getMessage( "9009", false);
      else if (objType == TemplateObjType.TRIGGER)
        strHead = msgBundle.getMessage( "9047", false);
      else if (objType == TemplateObjType.VIEW)
        strHead = msgBundle.getMessage( "9007", false);
      else if (objType == TemplateObjType.PROCEDURE)
        strHead = msgBundle.getMessage( "9016", false);
      else if (objType == TemplateObjType.FUNCTION)
        strHead = msgBundle.getMessage( "9015", false);
      else if (objType == TemplateObjType.PACKAGE)
        strHead = msgBundle.getMessage( "9013", false);
      else if (objType == TemplateObjType.PACKAGE_BODY)
        strHead = msgBundle.getMessage( "9014", false);
      else if (objType == TemplateObjType.SNAPSHOT)
        strHead = msgBundle.getMessage( "9064", false);
      else if (objType == TemplateObjType.MATERIALIZED_VIEWES)
        strHead = msgBundle.getMessage( "9064", false);
      else if (objType == TemplateObjType.SEQUENCE)
        strHead = msgBundle.getMessage( "9097", false);

    return strHead;
  }



  /**
   * Set summary information for the new template.
   */
  private void setSummaryInfo(){
// get template name first
    m_templateName = obj.getObjectName();
    String text = getSummaryInfo(m_templateName);
    // setText replaces the previous summary, so repeated activations do not pile up text.
    m_summaryInfoTextArea.setText(text);
  }

  public void actionPerformed(ActionEvent e){
    // Only the Show SQL button is handled, and events from other sources are ignored.
    if (e.getSource() == m_showSQLBtn){
      onShowSQL();
    }
  }

  private void onShowSQL(){
    try{
      // Fetches the SQL text from the template, for which onCreatePage turned on recording. If the
      // template cannot supply it, the catch shows message 2003 instead of opening the dialog.
      String strSQL = obj.getSQLText();
      Object[] mesgParamArray = new Object[1];
      mesgParamArray[0] = m_templateName;
      String strTitle = msgBundle.getMessage("8221", false, mesgParamArray);
      // The dialog is parented to the frame that contains this page and is shown modally with the
      // template name in its title.
      ShowSQLDialog sql = new ShowSQLDialog(VtxWindowsUtil.getFrame(getContent()),
                                 strTitle,
                                 strSQL);
      sql.doModal();
    }
    catch (VboInsufficientInitException ex){
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage( "2003", false));
    }
  }

  /**
   * Copies the wizard's three lists into arrays and hands them to the template in one
   * setNewAttributes call. A failure shows message 2003, and onSetActive still goes on to build
   * the summary.
   */
  private void setNewTemplateAttributes()
  {
    Vector listUsers = m_wizObj.getAuthorizedUsersList();
    Vector listSnapObj = m_wizObj.getObjectsList();
    Vector listParams = m_wizObj.getParametersList();

    String strUsers[] = null;
    VbolTemplateObject objSnapshot[] = null;
    VbolTemplateParam[] params = null;

    // A null list becomes a zero-length array, so setNewAttributes always receives three non-null
    // arrays.
    if (listUsers != null)
    {
      strUsers =  new String[listUsers.size()];
      // copyInto needs every element to fit the array type (String here, VbolTemplateObject and
      // VbolTemplateParam below); any other element throws ArrayStoreException.
      listUsers.copyInto(strUsers);
    }
    else
      strUsers = new String[0];

    if (listSnapObj != null)
    {
      objSnapshot = new VbolTemplateObject[listSnapObj.size()];
      listSnapObj.copyInto(objSnapshot);
    }
    else
      objSnapshot = new VbolTemplateObject[0];

    if (listParams != null)
    {
      params = new VbolTemplateParam[listParams.size()];
      listParams.copyInto(params);
    }
    else
      params = new VbolTemplateParam[0];

    try
    {
      obj.setNewAttributes( strUsers, objSnapshot, params);
    }
    catch (VboInsufficientInitException ex){
      VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage( "2003", false));
    }
  }


}
