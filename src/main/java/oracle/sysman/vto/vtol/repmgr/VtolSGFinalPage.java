/*
 * Final page of the snapshot group wizard, showing a message that depends on whether the group is
 * being created and a checkbox that switches recording on the wizard object. getPreviousPageIndex
 * moves back two extra pages when the wizard reports no snapshots. wizardValidatePage asks the
 * wizard for a description dialog and cancels the event when that returns false.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;

public class VtolSGFinalPage extends VtolRMWizardPage implements ItemListener {

  private EwtContainer                m_imagePanel;
  private EwtContainer                m_controlPanel;
  private MultiLineLabel              m_label;
  private LWCheckbox                  m_scriptCheckBox;

  private ImageBundle                 m_imgBundle;
  private static MessageBundle        msgBundle   = MessageBundle
                                                      .getMessageBundle("Vtol");

  private VbolSnapGroupWizObj         obj;
  /**
   * The wizard that owns this page; it supplies the snapshot count and the description dialog.
   */
  private VtolSnapshotGroupWizard     m_vtoObj;

  // //////////////////////////////////////////////////////////////////////////////

  public VtolSGFinalPage(VbolSnapGroupWizObj obj, VtolSnapshotGroupWizard vtoObj) {
    super(msgBundle.getMessage("6066", false), obj);
    m_vtoObj = vtoObj;
    this.obj = obj;
  }

  // //////////////////////////////////////////////////////////////////////////////
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtolSGFinalPage");
  }

  // //////////////////////////////////////////////////////////////////////////////

  public void setObject(VboObject obj) {
    this.obj = VbolSnapGroupWizObjHelper.narrow(obj);
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected VboObject getObject() {
    return obj;
  }

  // //////////////////////////////////////////////////////////////////////////////

  protected void onCreatePage() {

    // Create Control Panel

    m_controlPanel = new EwtContainer();
    // Recording changes only when this checkbox changes state; the page never sets an initial
    // recording value.
    m_scriptCheckBox = new LWCheckbox(msgBundle.getMessage("7005", false));
    m_scriptCheckBox.addItemListener(this);

    // Layout components

    m_imagePanel = createImagePanel(getImgBundle().getImage("2023"));
    layoutComponents();
  }

  // //////////////////////////////////////////////////////////////////////////////

  private void layoutComponents() {

    m_controlPanel.setLayout(new GridBagLayout());

    // Create Label

    if (obj.isCreating()) {
      m_label = new MultiLineLabel(msgBundle.getMessage("6064", false));
    } else {
      m_label = new MultiLineLabel(msgBundle.getMessage("6065", false));
    }

    m_label.setTextWrapper(WordWrapper.getTextWrapper());

    _addComponent(m_controlPanel, m_label, GridBagConstraints.WEST,
        GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0,
        1.0);

    _addComponent(m_controlPanel, m_scriptCheckBox,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 1,
        new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    setStandardLayout(m_imagePanel, msgBundle.getMessage("6066", false),
        m_controlPanel);
  }

  // //////////////////////////////////////////////////////////////////////////////

  /**
   * Overrides method to step back two further pages when the group has no
   * snapshots
   */

  public int getPreviousPageIndex() {

    // For example, at index 5 the previous page is 4, or 2 when the wizard has no snapshots.
    int pageIndex = getIndex();

    // A -1 index is left undecremented.
    if (pageIndex != -1) {
      pageIndex--;
    }

    // If there are no snapshots, skip two more pages back.

    if (m_vtoObj.getNumberOfSnapshots() == 0) {
      pageIndex -= 2;
    }

    return pageIndex;
  }

  // //////////////////////////////////////////////////////////////////////////////

  public void wizardValidatePage(WizardEvent evt) {

    // If we're finishing, invoke the description dialog to ask
    // the user for a description of the created snapshot group

    if ((evt.getID() == 2000)
        && (evt.getPage() == this)) {

      // The event is cast to Cancelable, so events of ID 2000 reaching this page must implement
      // it; a false result cancels the event.
      if (m_vtoObj.showDescriptionDialog() == false) {
        ((Cancelable) evt).cancel();
      }
    }
  }

  // //////////////////////////////////////////////////////////////////////////////

  public void itemStateChanged(ItemEvent evt) {

    if (evt.getSource() == m_scriptCheckBox) {
      // The wizard object's recording flag follows the checkbox state on every toggle.
      obj.setRecording(m_scriptCheckBox.getState());
    }
  }
}
