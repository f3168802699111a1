package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The last page of the advanced options of the export, import and load wizards: other parameters
 * of the utility, as the user would type them on its command line, which the job passes along.
 */
public class VtonWizardAdvOptionsOtherPage extends VtoDBPropertyPage implements TextListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  private VboDBJobObject _obj;
  private boolean m_editable = true;
  private boolean m_filling = false;
  private LWTextArea m_otherArea;

  /**
   * @param obj the export, import or load job
   * @param parent the advanced options object
   * @param editable false to show the parameters only
   */
  public VtonWizardAdvOptionsOtherPage(VboDBJobObject obj, VtoObject parent, boolean editable)
  {
    super(m_msgBundle.getMessage("3340", false), parent);
    _obj = obj;
    m_editable = editable;
  }

  public void setObject(VboObject obj)
  {
    _obj = VboDBJobObjectHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3341", false)),
        BorderLayout.NORTH);
    m_otherArea = new LWTextArea("", 8, 40);
    m_otherArea.addTextListener(this);
    add(new ScrollBox(m_otherArea, 0, 0), BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    m_filling = true;
    try
    {
      String other = _obj.getOther();
      m_otherArea.setText((other == null) ? "" : other);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonWizardAdvOptionsOtherPage.initializePage: " + e.getMessage());
    }
    finally
    {
      m_filling = false;
    }
    m_otherArea.setEditable(m_editable);
    setHelpBook("master");
    setHelpTopic("VtonWizardAdvOptionsOtherPage");
  }

  /**
   * The parameters go to the job as they are typed.
   */
  public void textValueChanged(TextEvent e)
  {
    if (m_filling || !m_editable)
    {
      return;
    }
    try
    {
      _obj.setOther(m_otherArea.getText().trim());
      setModified(true);
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Exception: VtonWizardAdvOptionsOtherPage.textValueChanged: " + ex.getMessage());
    }
  }
}
