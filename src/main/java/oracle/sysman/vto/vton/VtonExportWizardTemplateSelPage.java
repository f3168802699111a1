package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vbo.vbon.VbonExportHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for choosing an export template from a drop-down list. The selection is written to
 * the export object on every change and again when the page is validated.
 */
public class VtonExportWizardTemplateSelPage extends VtoDBDynamicWizardPage implements ItemListener
{
  private static MessageBundle   m_msgBundle = MessageBundle.getMessageBundle("Vton");

  private VbonExport             _obj;
  private VtonExportWizardObject vtoObj;
  private boolean                creating;
  private EMClient               m_client = null;
  private VtoJobObject           m_jobObject = null;
  private boolean                m_editable = true;
  private boolean                m_mustWizFinish = false;
  private LWChoice               m_templateSel;
  private ImageBundle      m_imgBundle = null;


  /**
   * @param title the title of the page
   * @param obj   the object to extend
   */
  public VtonExportWizardTemplateSelPage(String title, VbonExport obj)
  {
    super(m_msgBundle.getMessage("3326", false), obj);
    _obj = obj;
  }

  /**
   * @param obj         the object to extend
   * @param o_vto       the object to provide context to the wizard page.
   */
  public VtonExportWizardTemplateSelPage(VbonExport obj, VtonExportWizardObject o_vto)
  {
    super(m_msgBundle.getMessage("3326", false), obj);
    this.vtoObj = o_vto;
    _obj = obj;
    m_editable = !(vtoObj.isWizardReadOnly());
  }

  /**
   * @param obj         the object to extend
   * @param o_vto       the object to provide context to the wizard page.
   * @param c           the client component
   * @param editable    true if the page is editable.
   */
  public VtonExportWizardTemplateSelPage(VbonExport obj, VtonExportWizardObject o_vto, EMClient c, boolean editable)
  {
    super(m_msgBundle.getMessage("3326", false), obj);
    this.vtoObj = o_vto;
    _obj = obj;
    m_client = c;
    m_editable = editable;
  }

  public EMClient getClientComponent()
  {
    return(m_client);
  }
  
  protected void onCreatePage()
  {
    EwtContainer pagePanel = createTitledPanel();
    this.createPagePanel(this.getImage(), pagePanel);

    EwtContainer cont = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    cont.setLayout(gbl);
    pagePanel.add(cont, BorderLayout.CENTER);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth= GridBagConstraints.REMAINDER;
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridy = GridBagConstraints.RELATIVE;
    gbc.insets = new Insets(0, 0, 0, 0);
    gbc.ipadx = 0;
    gbc.ipady = 0;
    gbc.weightx = 1.0;
    gbc.weighty = 0;

    m_templateSel = new LWChoice();

    Vector introText = this.getIntroText();
    int numIntroStrs = introText.size();
    for (int i = 0; i < numIntroStrs; i++)
    {
      String currIntro = (String) introText.elementAt(i);
      MultiLineLabel textLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), currIntro);
      textLabel.setFullJustification(false);
      textLabel.setAlignment(FlowLayout.CENTER);
      // getIntroText yields a single string, so the choice is labelled by that one label.
      AccessibleUtils.setLabeledBy(m_templateSel, textLabel);
      gbl.setConstraints(textLabel, gbc);
      cont.add(textLabel);
    }


    // set up template selection list
    m_templateSel.addItemListener(this);
    // Only the choice gets vertical weight, so the intro labels keep their natural height.
    gbc.weighty = 1.0;

    gbl.setConstraints(m_templateSel, gbc);
    cont.add(m_templateSel);

  }


  public Image getImage()
  {
    Image img     = null;
    ImageBundle imgBundle = this.getImgBundle();

    if (imgBundle != null)
    {
      img = imgBundle.getImage("2081");
    }

    return img;
  }

  public String getTitle()
  {
    String title = "";

    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("3326", false);
    }

    return title;
  }

  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(this.getImageLoader(), "Vton");
    }

    return m_imgBundle;
  }

  public void setEditable(boolean editable)
  {
    if (m_templateSel != null)
    {
      m_templateSel.enable(editable);
    }
  }

  /**
   * Set the object being extended by this wizard
   * @param obj the object to extend
   */
  public void setObject(VboObject obj)
  {
    _obj = VbonExportHelper.narrow(obj);
  }

  /**
   * Provide the introduction text for this part of the wizard.
   * @return a java.util.Vector of Strings with the introduction text.
   */
  protected Vector getIntroText()
  {
    Vector v = new Vector();
    if (m_msgBundle != null)
    {
      String text = m_msgBundle.getMessage("3327", false);
      v.addElement(text);
    }

    return v;
  }

  /*
   * Initializes the page
   */
  protected void initializePage()
  {
    try
    {
      creating = _obj.isCreating();

      String value = _obj.getTemplate();
      _obj.init(1);

      if (m_templateSel != null)
      {

        String[] templateArray;

        templateArray = _obj.getTemplateList();

        // A null template list adds nothing. Items are appended to whatever the choice already
        // holds.
        for (int i = 0; templateArray != null && i < templateArray.length; i++)
        {
          m_templateSel.add(templateArray[i]);
        }
        // Must-finish is cleared only when the list is non-empty and its first entry is not empty;
        // otherwise the state is left unchanged. The null check covers the constructor that does
        // not set vtoObj.
        if (templateArray != null && templateArray.length > 0)
        {
          if ((!(templateArray[0].equals(""))) && vtoObj != null)
          {
            vtoObj.setMustFinish(false);
          }
        }
        // value must not be null here. An empty value leaves the choice on its default selection.
        if (!(value.equals("")) )
        {
          m_templateSel.select(value);
        }
      }

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
    // Runs even when initialisation failed, so a read-only page is always disabled.
    setEditable(m_editable);
  }
  public void onSetActive()
  {
    // remember whether the wizard already has to finish
    super.onSetActive();
    // Captures the wizard's must-finish flag on activation, only when a must-finish page index is
    // set (not -1).
    if (((VtoDynamicWizard) this.getWizard()).getMustFinishPageIndex() != -1)
    {
      this.m_mustWizFinish = this.getWizard().getMustFinish();
    }
    else
    {
      this.m_mustWizFinish = false;
    }    
  }

  public void wizardValidatePage(WizardEvent evt)
  {
     // Stores the current selection before the base class validates the page.
     setTemplate();
    super.wizardValidatePage(evt);
  }
  /**
   * Saves the index of this page and retrieves the next page of the
   * dynamic wizard to display.
   *
   * @return The next page of the dynamic wizard to display.
   */
  public int getNextPageIndex()
  {

    int iCurrentPage = this.getIndex();
    
    // The next page is always index 6. The current index is saved so getPreviousPageIndex can
    // return here.
    int iNextPage = 6;

    if (vtoObj != null)
    {
      vtoObj.saveCurrentPageIndex(iCurrentPage);
    }

    return iNextPage;
  }
  /**
   * Gets the previous page of the dynamic wizard to display from the
   * saved page indexes.
   *
   * @return the index of the previous page
   */ 
  public int getPreviousPageIndex()
  {
    int iPreviousPage = 0;
    iPreviousPage = vtoObj.getPreviousPageIndex();

    // remove the saved previous page index
    vtoObj.removePreviousPageIndex();

    return iPreviousPage;
  }

  protected void setHelp()
  {
    // help is set for wizard page
    setHelpBook("master");
    setHelpTopic("VtonExportWizardTemplateSelPage");
  }

  private void _debug(String s)
  {
    VxxtTRACE.out(s);
  }
  private void setTemplate()
  {
        String template =  m_templateSel.getSelectedItem();
        try
        {
          if (template != null && template != _obj.getExportFile())
          {
            // The template is wrapped in double quotes; for example, T1 is stored as "T1".
            String Template ="\"" + template + "\"";
            
            _obj.setTemplate(Template);
          }
        }
        catch (VboInsufficientInitException e)
        {
          VxxtTRACE.out(e.getMessage());
          e.printStackTrace();
        }
  }  
  public void itemStateChanged(ItemEvent e)
  {
    Object src = e.getSource();
    if (m_templateSel==null)
      return;
    // Only events from the template choice are handled; any other source is ignored.
    if (src == m_templateSel)
    {
      setTemplate();
    }      
  }
}
