package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmInstSelPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Dialog to select an instance from a list.
 *
 */
public class VtmInstSelDlg extends VtdOKDialog
{
  // override the parent constructor to pass the captions
  // used to override the default dialog and panel caption
  public VtmInstSelDlg(BufferedFrame parent, Vector instances,
                       int type, String dialogCaption)
  {
    this(parent, instances, type, dialogCaption, null);
  }

  // override the parent constructor to pass the captions
  // used to override the default dialog and panel caption
  // and the detailString is used to override the default label
  public VtmInstSelDlg(BufferedFrame parent, Vector instances,
                       int type, String dialogCaption,
                       String detailString)
  {
    // No id map and no resource.
    this(parent, instances, null, type, dialogCaption, detailString, null);
  }

  // override the parent constructor to pass the captions
  // used to override the default dialog and panel caption
  // and the detailString is used to override the default label
  public VtmInstSelDlg(BufferedFrame parent, Vector instances,
                       Hashtable idHash, int type, String dialogCaption,
                       String detailString, VtdResource rsrc)
  {

    super(parent, MAX_WIDTH, MAX_HEIGHT);

    initialize();

    setTitle( VtmMessage.getMessage("6301") );
    setMinSize(MIN_WIDTH, MIN_HEIGHT);

    Vector selectedInstances = null;
    // Type 2 starts with every instance selected. Any other type preselects only the first one, so
    // the vector must not be empty or elementAt(0) throws.
    if (type == 2)
      selectedInstances = instances;
    else
    {
      // if we are doing single select, we need to tell the panel
      // to select the 0'th index -- we do this by setting only it
      // in the selectedObjects
      selectedInstances = new Vector();
      selectedInstances.addElement(instances.elementAt(0));
    }

    // give the panel a detailian to explain what they see on screen
    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(
            new FixedBorderPainter(10, 10, 0, 10) );

    EwtComponent detailPan = new EwtComponent();
    detailPan.setBorderPainter(new FixedBorderPainter(0, 5, 0, 0));
    detailPan.setLayout(new BorderLayout());

    MultiLineLabel detail = null;
    if (detailString != null)
    {
      // A caller-supplied detail string is inserted into message 6304 in place of the default
      // text.
      Object[] args = new Object[] {detailString};
      detail =
        new MultiLineLabel(WordWrapper.getTextWrapper(),
                                  VtmMessage.getMessage("6304", args) );
    }
    else
    {
      if (type == 1)
      {
        detail =
          new MultiLineLabel(WordWrapper.getTextWrapper(),
                               VtmMessage.getMessage("6302") );
      }
      else
      {
        detail =
          new MultiLineLabel(WordWrapper.getTextWrapper(),
                                  VtmMessage.getMessage("6302") );
      }
    }
    // With a resource, message 6306 combines the text chosen above with the resource's label.
    if (rsrc != null)
      detail.setText( VtmMessage.getMessage("6306", new Object[] {detail.getText(), rsrc.getLabel()}) );
    detailPan.add(BorderLayout.CENTER, detail);
    m_centerPanel.add(BorderLayout.NORTH, detailPan);

    // A null caption falls back to message 5712.
    if (dialogCaption == null)
      dialogCaption = VtmMessage.getMessage("5712");
    // Only a non-empty id map selects the panel constructor that takes it. A null or empty map
    // uses the plain list.
    if ( (idHash != null) && (idHash.size() > 0) )
    {
      m_instSelPanel =
        new VtmInstSelPanel(instances, idHash, selectedInstances, type, dialogCaption);
    }
    else
    {
      m_instSelPanel =
        new VtmInstSelPanel(instances, selectedInstances, type, dialogCaption);
    }
    m_centerPanel.add(BorderLayout.CENTER, m_instSelPanel);

    // Shown only after the panel is in place.
    setVisible(true);
  }

  // nothing to do when the dialog ends; subclasses may override
  protected void doEndDialog(boolean ok)
  {
  }

  public Vector getSelectedInstances()
  {
    // return the selected instances or null if the
    // cancel button was pressed...
    if (!isOK())
    {
      return null;
    }
    return m_instSelPanel.getSelectedObjects();
  }

  /**
   * Unlike getSelectedInstances, this does not check isOK, so it also answers after a cancel.
   */
  public int getSelectedIndex()
  {
    return m_instSelPanel.getSelectedIndex();
  }

  protected VtmInstSelPanel m_instSelPanel = null;
  /**
   * Opens at 390x420. Only the width has a non-zero minimum (370).
   */
  private static final int MAX_WIDTH = 390;
  private static final int MAX_HEIGHT = 420;
  private static final int MIN_WIDTH = 370;
  private static final int MIN_HEIGHT = 0;
}
