/*
 * Shows the General property page for an IasTemplate (a cache group definition) in one of two
 * modes, chosen by isObjectBeingCreated(). In creation mode the name and comment stay editable,
 * the owner choice is filled with every possible owner, and an explanatory banner appears. When
 * viewing an existing object the fields become read-only, only the stored owner is listed, and a
 * sites list is shown. The page listens to its own fields, and each edit is written straight into
 * the template and marks the page modified. layoutComponents, called from onCreatePage, creates
 * the panels that initializePage later fills, so it must run first.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class CacheGroupDefinitionGeneralPage extends DbCachePropertyPage
                                            implements TextListener, ItemListener
{

  private static final int PAD = 5;

  private VtxQuotedTextField m_nameField;
  private LWChoice m_ownerChoice;
  private LWTextArea m_commentArea;
  private LWList m_sitesList;
  private LWContainer m_bottomPanel, m_infoPanel;
  private MultiLineLabel m_explainLbl;
  private ImageCanvas m_infoImg;

  /**
   * The session is used only to read the user name that becomes the default owner of a new
   * template.
   */
  private VdbIDLSession m_session = null;


  /*---------------------------------------------------------------
  * Public constructors
  */
  public CacheGroupDefinitionGeneralPage(IasTemplate temp, VdbIDLSession session)
  {
    super(DbCacheMisc.getMessage("0020"), temp);// Label: General
    m_obj = temp;
    setReinitOnApply(true);

    m_session = session;
  }

  // need to override this for casting
  protected void setObject(VboObject obj)
  {
    m_obj = IasTemplateHelper.narrow(obj);
  }

  /*---------------------------------------------------------------
  * Override Methods
  */
  protected void onSetActive()
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("CacheGroupDefinitionGeneralPage");
  }

  protected void onCreatePage()
  {
    m_nameField = new VtxQuotedTextField();
    m_ownerChoice = new LWChoice();
    m_commentArea = new LWTextArea("",2,0);
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());

    m_nameField.addTextListener(this);
    m_commentArea.addTextListener(this);
    m_ownerChoice.addItemListener(this);
    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());
    LWContainer topPanel = new LWContainer(new BorderLayout(PAD, PAD));
    m_bottomPanel = new LWContainer(new BorderLayout(PAD,PAD));
    // Two stacked regions: the form sits on top, and the bottom panel holds the explanation
    // banner.
    DbCacheMisc.addComponent(this,topPanel, GridBagConstraints.WEST,2,1,0,0,0, new Insets(PAD,PAD,PAD,PAD),0,0,0.0,0.0);
    DbCacheMisc.addComponent(this,m_bottomPanel, GridBagConstraints.WEST,1,0,0,0,1, new Insets(PAD,PAD,PAD,PAD),0,0,1.0,1.0);

    //---------  top panel -------------
    topPanel.add(new ImageCanvas(DbCacheMisc.getImage("1002")), BorderLayout.WEST);

    LWContainer infoPanel = new LWContainer(new GridBagLayout());
    topPanel.add(infoPanel, BorderLayout.CENTER);

    String temp = DbCacheMisc.getMessage("0010");// Name
    LWLabel lbl = new LWLabel(temp);
    lbl.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(lbl);
    DbCacheMisc.addComponent(infoPanel, lbl, GridBagConstraints.WEST,0,1,-1,0,0,new Insets(PAD, PAD, PAD, PAD),0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, m_nameField, GridBagConstraints.WEST,2,1,0,1,0,new Insets(PAD, PAD, PAD, PAD),0,0,1.0,0.0);

    temp = DbCacheMisc.getMessage("0012");// Owner
    LWLabel ownerLabel = new LWLabel(temp);
    ownerLabel.setLabelFor(m_ownerChoice);
    MnemonicUtils.processMnemonic(ownerLabel);
    DbCacheMisc.addComponent(infoPanel, ownerLabel, GridBagConstraints.WEST,0,1,-1,0,1,new Insets(0, PAD, PAD, PAD),0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, m_ownerChoice, GridBagConstraints.WEST,2,1,0,1,1,new Insets(0, PAD, PAD, PAD),0,0,1.0,0.0);

    temp = DbCacheMisc.getMessage("0011");// Comment
    LWLabel commentLabel = new LWLabel(temp);
    commentLabel.setLabelFor(m_commentArea);
    MnemonicUtils.processMnemonic(commentLabel);
    DbCacheMisc.addComponent(infoPanel, commentLabel, GridBagConstraints.NORTHWEST,0,1,-1,0,2,new Insets(0, PAD, PAD, PAD),0,0,0,0);
    DbCacheMisc.addComponent(infoPanel, new ScrollBox(m_commentArea, 0, 0), GridBagConstraints.WEST,2,1,0,1,2,new Insets(0, PAD, PAD, PAD),0,0,1.0,0.0);

    // The sites widgets exist only for an existing object, so m_sitesList stays null during
    // creation, which is why initializePage checks it before clearing.
    if (!isObjectBeingCreated())
    {
      m_sitesList = new LWList(5);
      temp = DbCacheMisc.getMessage("0014");// Sites
      LWLabel sitesLabel = new LWLabel(temp);
      sitesLabel.setLabelFor(m_sitesList);
      MnemonicUtils.processMnemonic(sitesLabel);
      DbCacheMisc.addComponent(infoPanel, sitesLabel, GridBagConstraints.NORTHWEST,0,1,-1,0,3,new Insets(0, PAD, PAD, PAD),0,0,0,0);
      DbCacheMisc.addComponent(infoPanel, m_sitesList, GridBagConstraints.WEST,2,1,0,1,3,new Insets(0, PAD, PAD, PAD),0,0,1.0,0.0);
    }

    //------bottom panel onlyif in wizard mode------------------
    m_infoPanel = new LWContainer(new BorderLayout(PAD,PAD));
    // The banner text and image start empty, and initializePage fills them only in creation mode.
    m_explainLbl = new MultiLineLabel(WordWrapper.getTextWrapper(),"");
    m_infoImg = new ImageCanvas();
    m_infoPanel.add(m_infoImg,BorderLayout.WEST);
    m_infoPanel.add(m_explainLbl,BorderLayout.CENTER);
    m_bottomPanel.add(m_infoPanel, BorderLayout.NORTH);
  }


  protected void initializePage()
  {
    try{
      // Refreshes the template, then reads its general info, whose comment, owner and siteList
      // feed the widgets below.
      m_obj.init(1);
    IasTemplateInfo info = ((IasTemplate)m_obj).getGeneralInfo();

    // initialize the pageObjects details
    m_nameField.setText("");
    // Widgets are cleared first so that a repeated initialization, for example after apply, does
    // not duplicate owners or sites.
    m_ownerChoice.removeAll();
    if (m_sitesList != null)
      m_sitesList.removeAll();

    // Made visible again on every pass because view mode hides it further down.
    m_infoPanel.setVisible(true);
    m_commentArea.setText(info.comment);
    if (isObjectBeingCreated())
    {
      m_infoImg.setImage(DbCacheMisc.getImage("1005"));
      m_explainLbl.setText(DbCacheMisc.getMessage("0013"));

      // load the choice with possible owners
      String[] ownerList = ((IasTemplate)m_obj).getPossibleOwnersList();
      // Offers every possible owner in the order the template returns them.
      for (int i = 0; i < ownerList.length; i++)
        m_ownerChoice.add(ownerList[i]);

      String owner = ((IasTemplate)m_obj).getOwner();
      VtoPropertySheet ps = getPS();
      boolean bCreateLike = false;
      // Create-like comes from the property sheet's CacheGroupDefinition when a sheet exists;
      // otherwise a non-empty owner already on the template counts as create-like. Only a
      // non-create-like template defaults to the session user in upper case.
      if (ps != null)
        bCreateLike = ((CacheGroupDefinition)ps.getObject()).createLike;
      else
        bCreateLike = (owner != null && owner.length() > 0);
      // set the default as the IasUser/DbaUser's name. Needs to be uppered
      if (!bCreateLike)
        owner = m_session.getUsername().toUpperCase();

      // check if the owner is set to the right owner. if not set it
      boolean bSet = false;
      // Checks whether the chosen owner is one of the offered items. For example, with items SCOTT
      // and HR and session user "scott", the owner becomes SCOTT and is found, but a user "system"
      // is not found.
      for (int i = 0; i < m_ownerChoice.getItemCount(); i++)
      {
        if (m_ownerChoice.getItem(i).equals(owner))
        {
          bSet = true;
          break;
        }
      }

      // If no item matched, the first offered owner is used, so in the example above SYSTEM falls
      // back to SCOTT.
      if (!bSet)
        owner = m_ownerChoice.getItem(0);

      // The choice and the template are both set to the same owner so that the display and the
      // object agree.
      m_ownerChoice.select(owner);
      ((IasTemplate)m_obj).setOwner(owner);
    }
    else
    {
      // View mode shows the stored name and lists only the existing owner.
      m_nameField.setText(((IasTemplate)m_obj).getTemplateName());
      m_ownerChoice.add(info.owner);
      // A null site list leaves the sites list empty.
      if (info.siteList != null)
      {
        for(int i=0; i < info.siteList.length;i++)
          m_sitesList.add(info.siteList[i]);
      }
      // An existing object cannot be renamed or re-commented here, and the creation banner is
      // hidden.
      m_infoPanel.setVisible(false);
      m_nameField.setEditable(false);
      m_commentArea.setEditable(false);
    }
    }catch (Throwable e)
    {
      // Any Throwable during loading is handed to DbCacheUtil.handleException and is not
      // propagated.
      DbCacheUtil.handleException(e);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    try{
      if (e.getSource() == m_ownerChoice)
      {
        // Only SELECTED events are handled, so a change writes the owner once and ignores the
        // matching deselect event.
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          String owner = m_ownerChoice.getSelectedItem();
          ((IasTemplate)m_obj).setOwner(owner);
          setModified(true, true);
        }
      }
    }catch (Throwable ex){DbCacheUtil.handleException(ex);}
  }

  public void textValueChanged(TextEvent e)
  {
    try{
      // The name is stored as returned by getMixedCaseText, while the comment is stored as its raw
      // text. Both mark the page modified on every keystroke.
      if (e.getSource() == m_nameField)
      {
        ((IasTemplate)m_obj).setTemplateName(m_nameField.getMixedCaseText());
        setModified(true,true);
      }
      else if (e.getSource() == m_commentArea)
      {
        ((IasTemplate)m_obj).setComment(m_commentArea.getText());
        setModified(true,true);
      }
    }catch (Throwable ex)
    {
      DbCacheUtil.handleException(ex);
    }
  }
}
