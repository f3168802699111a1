package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * The page of the export and import wizards choosing which objects associated with the data are
 * carried along: grants, indexes, table rows and constraints; an Advanced button opens the
 * advanced options (showAdvancedOptionsPS). Subclasses read and write the choices in their job
 * object.
 */
public abstract class VtonDataWizardAssociatedObjPage extends VtoDBDynamicWizardPage
  implements ActionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  private VboDBObject m_obj;
  private ImageBundle m_imgBundle = null;
  private VtxConstrainedMLLabel m_introLabel = null;
  private LWButton m_advancedButton = null;

  /** Export or import the grants. */
  protected LWCheckbox m_grantsChkbox = null;
  /** Export or import the indexes. */
  protected LWCheckbox m_indexesChkbox = null;
  /** Export or import the rows of the tables. */
  protected LWCheckbox m_rowsChkbox = null;
  /** Export or import the constraints. */
  protected LWCheckbox m_constraintsChkbox = null;

  /**
   * @param pageTitle the page's title
   * @param obj the job object
   */
  public VtonDataWizardAssociatedObjPage(String pageTitle, VboDBObject obj)
  {
    super(pageTitle, obj);
    m_obj = obj;
  }

  /**
   * Made on the first request and kept.
   */
  protected ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }

  public abstract Image getImage();

  public abstract void setObject(VboObject obj);

  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * @return the paragraphs of text above the choices
   */
  protected abstract Vector getIntroText();

  /**
   * Opens the advanced options of the job.
   */
  public abstract void showAdvancedOptionsPS();

  protected void onCreatePage()
  {
    EwtContainer rightPanel = createTitledPanel();
    createPagePanel(getImage(), rightPanel);

    EwtContainer body = new EwtContainer(new BorderLayout(0, 10));
    rightPanel.add(body, BorderLayout.CENTER);

    StringBuffer intro = new StringBuffer();
    Vector paragraphs = getIntroText();
    for (int i = 0; paragraphs != null && i < paragraphs.size(); i++)
    {
      if (i > 0)
      {
        intro.append("\n\n");
      }
      intro.append(paragraphs.elementAt(i));
    }
    m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), intro.toString());
    body.add(m_introLabel, BorderLayout.NORTH);

    EwtContainer choices = new EwtContainer(new GridLayout(0, 1, 0, 3));
    m_grantsChkbox = new LWCheckbox(m_msgBundle.getMessage("3335", false), true);
    m_indexesChkbox = new LWCheckbox(m_msgBundle.getMessage("3336", false), true);
    m_rowsChkbox = new LWCheckbox(m_msgBundle.getMessage("3337", false), true);
    m_constraintsChkbox = new LWCheckbox(m_msgBundle.getMessage("3338", false), true);
    choices.add(m_grantsChkbox);
    choices.add(m_indexesChkbox);
    choices.add(m_rowsChkbox);
    choices.add(m_constraintsChkbox);
    body.add(createFixedBorderPanel(choices), BorderLayout.CENTER);

    m_advancedButton = new LWButton(m_msgBundle.getMessage("3339", false));
    m_advancedButton.addActionListener(this);
    EwtContainer buttonPanel = new EwtContainer(new BorderLayout());
    buttonPanel.add(m_advancedButton, BorderLayout.EAST);
    body.add(buttonPanel, BorderLayout.SOUTH);
  }

  protected void initializePage()
  {
  }

  /**
   * Enables or disables the choices; a page that cannot be changed makes the wizard finish.
   * The Advanced button stays on, so that the options can be looked at.
   * @param editable true to let the user change the choices
   */
  public void setEditable(boolean editable)
  {
    if (!editable && getWizard() != null)
    {
      getWizard().setMustFinish(true);
    }
    if (m_introLabel != null)
    {
      m_introLabel.setEnabled(editable);
    }
    LWCheckbox[] boxes = { m_grantsChkbox, m_indexesChkbox, m_rowsChkbox, m_constraintsChkbox };
    for (int i = 0; i < boxes.length; i++)
    {
      if (boxes[i] != null)
      {
        boxes[i].setEnabled(editable);
      }
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_advancedButton)
    {
      showAdvancedOptionsPS();
    }
  }
}
