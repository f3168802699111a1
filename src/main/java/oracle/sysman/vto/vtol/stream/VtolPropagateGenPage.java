/*
 * Property page that shows a propagation's general details: its name, source and destination queue
 * names and owners, database link and error count. onCreatePage builds an image and seven quoted
 * text fields, each with a label from the message bundle. initializePage fills the fields from the
 * backend object after init(1). setObject swaps in another backend object, which the next
 * initializePage call reads.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolPropagateGenPage extends VtolStreamsObjectPropertyPage
{

  /**
   * Backend propagation that initializePage reads every value from; setObject replaces it.
   */
  private VbolPropagate          m_obj;

  private ImageBundle  m_imgBundle;

  private VtxQuotedTextField     m_nameField;

  private VtxQuotedTextField     m_sourceQueueNameField;

  private VtxQuotedTextField     m_sourceQueueOwnerField;

  private VtxQuotedTextField     m_destQueueNameField;

  private VtxQuotedTextField     m_destQueueOwnerField;

  private VtxQuotedTextField     m_dbLinkNameField;

  private VtxQuotedTextField     m_errCountField;

  public VtolPropagateGenPage(VbolPropagate inObj, VtolPropagate inParent)
  {

    super(s_msgBundle.getMessage("9001", false),
        inParent);
    m_obj = inObj;
    // Images come from the Vtl bundle; onCreatePage takes the page's picture from it.
    m_imgBundle = new ImageBundle(getImageLoader(),
        "Vtl");
  }

  public void setObject(VboObject inObj)
  {
    // Narrows the generic object to a propagation; the fields show its values only after
    // initializePage runs again.
    m_obj = VbolPropagateHelper.narrow(inObj);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onCreatePage()
  {

    // gridbag and c are fields declared outside this class; the layout must be set before any
    // component is added.
    gridbag = new GridBagLayout();
    c = new GridBagConstraints();
    setLayout(gridbag);

    // Get and display the image

    ImageCanvas targetImage = new ImageCanvas(m_imgBundle.getImage("3138"));

    // The image sits in the first column; the 7 matches the seven label-and-field rows added after
    // it.
    addComponent(this, targetImage, // component to add
        GridBagConstraints.NORTHWEST, // anchor
        GridBagConstraints.NONE, // fill
        7, // span
        1,
        -1,
        -1,
        new Insets(0, 0, 0, 7), // insets
        0,
        0,
        0.0, 0.0);

    m_nameField = new VtxQuotedTextField();
    addLabelAndField(this, "8800",
        m_nameField);

    m_sourceQueueNameField = new VtxQuotedTextField();
    addLabelAndField(this, "8941",
        m_sourceQueueNameField);

    m_sourceQueueOwnerField = new VtxQuotedTextField();
    addLabelAndField(this, "8942",
        m_sourceQueueOwnerField);

    m_destQueueNameField = new VtxQuotedTextField();
    addLabelAndField(this, "8943",
        m_destQueueNameField);

    m_destQueueOwnerField = new VtxQuotedTextField();
    addLabelAndField(this, "8944",
        m_destQueueOwnerField);

    m_dbLinkNameField = new VtxQuotedTextField();
    addLabelAndField(this, "8945",
        m_dbLinkNameField);

    m_errCountField = new VtxQuotedTextField();
    addLabelAndField(this, "10069", m_errCountField);

    // Add a dummy (stretching) component

    addComponent(this, new LWLabel(" "), // component
        // to add
        GridBagConstraints.WEST, // anchor
        GridBagConstraints.BOTH, // fill
        1, // span
        0,
        -1,
        -1,
        new Insets(0, 0, 0, 0), // insets
        0,
        0,
        1.0, 1.0);

  }

  /**
   * init(1) runs before any getter. If either exception is thrown, fields already set keep their
   * text and the rest stay empty. The help book and topic are still set, since they come
   * after the try.
   */
  protected void initializePage()
  {
    // Fields are emptied first so that, if init or a getter throws, no value from an object shown
    // earlier stays on the page.
    m_nameField.setText("");
    m_sourceQueueNameField.setText("");
    m_sourceQueueOwnerField.setText("");
    m_destQueueNameField.setText("");
    m_destQueueOwnerField.setText("");
    m_dbLinkNameField.setText("");
    m_errCountField.setText("");
    try
    {
      m_obj.init(1);
      m_nameField.setText(m_obj.getPropagateName());
      m_sourceQueueNameField.setText(m_obj.getSourceQueueName());
      m_sourceQueueOwnerField.setText(m_obj.getSourceQueueOwner());
      m_destQueueNameField.setText(m_obj.getDestinationQueueName());
      m_destQueueOwnerField.setText(m_obj.getDestinationQueueOwner());
      m_dbLinkNameField.setText(m_obj.getDatabaseLinkName());
      m_errCountField.setText(m_obj.getErrorCount());

    } catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: " + "VtolPropagateGenPage.initializePage: "
          + e.getMessage());
      e.printStackTrace();
    } catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: " + "VtolPropagateGenPage.initializePage: "
          + e.getMessage());
      e.printStackTrace();
    }
    setHelpBook("master");
    setHelpTopic("VtolPropagateGenPage");
    
  }

}
