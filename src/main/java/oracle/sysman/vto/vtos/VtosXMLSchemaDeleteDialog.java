/*
 * Builds a dialog that lets the user pick one of four delete options for an XML schema and passes
 * the choice to VtosXMLSchema.deleteXMLSchema. The constructor lays out four checkboxes that share
 * one group, with OK and Cancel both reporting back to this object as action listener. Pressing OK
 * turns the checked box into a DeleteOption, runs the delete on the held VtosXMLSchema using the
 * owning frame for any error alert, and then disposes the dialog. Cancel only disposes it.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;

public class VtosXMLSchemaDeleteDialog extends BufferedDialog
                                  implements ActionListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos"); 
  private PushButton m_okBtn;
  private PushButton m_cancelBtn;
  private LWCheckboxGroup m_optionsCBGroup;
  private LWCheckbox m_restrictCB;
  private LWCheckbox m_invalidateCB;
  private LWCheckbox m_cascadeCB;
  private LWCheckbox m_forceCB;
  private ButtonBar m_buttonPanel = null;
  private EwtContainer m_controlPanel = null;
  private LWLabel m_deleteLabel;
  private BufferedFrame m_frame;
  private VtosXMLSchema m_vtoObj = null;

  public VtosXMLSchemaDeleteDialog(
    BufferedFrame frame, VbosXMLSchema xmlschema, VtosXMLSchema vtoObj)
  {
    // The title joins a bundle message with the schema's object name; this is the only place
    // xmlschema is used, so it must not be null.
    super(frame, m_msgBundle.getMessage("6095",false)+": " + xmlschema.getObjectName(), true);
    // Kept both as the window to centre over and as the frame for any error alert raised by the
    // delete.
    m_frame = frame;
    // May be null, in which case pressing OK does nothing and the dialog stays open.
    m_vtoObj = vtoObj;
    layoutComponents();
  }

  private void layoutComponents()
  {
    m_buttonPanel = new ButtonBar();

    m_controlPanel = new EwtContainer();

    m_okBtn = new PushButton(m_msgBundle.getMessage("3095",false));
    m_cancelBtn = new PushButton(m_msgBundle.getMessage("3096",false));
    m_okBtn.setLeftmost(true);
    m_cancelBtn.setRightmost(true);

    m_deleteLabel = new LWLabel(m_msgBundle.getMessage("6070",false)+":");

    // All four checkboxes join this group, so checking one unchecks the others and at most one
    // option is selected; restrict starts out checked.
    m_optionsCBGroup = new LWCheckboxGroup();
    m_restrictCB = new LWCheckbox(m_msgBundle.getMessage("6096",false), true, m_optionsCBGroup);
    m_invalidateCB = new LWCheckbox(m_msgBundle.getMessage("6097",false), false, m_optionsCBGroup);
    m_cascadeCB = new LWCheckbox(m_msgBundle.getMessage("6098",false), false, m_optionsCBGroup);
    m_forceCB = new LWCheckbox(m_msgBundle.getMessage("6099",false), false, m_optionsCBGroup);

    m_okBtn.addActionListener(this);
    m_cancelBtn.addActionListener(this);

    // Set the dialog layout
    setLayout(new BorderLayout());

    // Set the control panel layout manager
    m_controlPanel.setLayout(new GridBagLayout());

    // Set the button panel up
    m_buttonPanel.setAlignment(2);
    m_buttonPanel.add(m_okBtn);
    m_buttonPanel.add(m_cancelBtn);
    // The buttons sit along the south edge and the options panel fills the centre.
    add(m_buttonPanel, BorderLayout.SOUTH);

    // create the group box for the delete options
    BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6070",false));
    m_controlPanel.setBorderPainter(borderPainter);

    // the delete options inside the group box
    VtosUtil.addComponent(m_controlPanel, m_restrictCB,      GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,50),    0, 0, 1.0, 0.0);
    VtosUtil.addComponent(m_controlPanel, m_invalidateCB,      GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,50),    0, 0, 1.0, 0.0);
    VtosUtil.addComponent(m_controlPanel, m_cascadeCB,      GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,50),    0, 0, 1.0, 0.0);
    VtosUtil.addComponent(m_controlPanel, m_forceCB,      GridBagConstraints.NORTH,
      GridBagConstraints.HORIZONTAL,   1,  0, -1, -1, new Insets(5, 5, 10,50),    0, 0, 1.0, 0.0);

    add(m_controlPanel, BorderLayout.CENTER);

    // Packing first gives the window its final size, so centerWindow can place it over m_frame.
    pack();
    //
    // center the main window
    //
    WindowUtils.centerWindow(this, m_frame);

  }

  private void onOK()
  {
    if (m_vtoObj != null)
    {
      DeleteOption deleteOption;
      // Force is tested first, then restrict, then invalidate; when none of these three is checked
      // the fallback is CASCADE, so checking the cascade box gives DeleteOption.CASCADE.
      if (m_forceCB.getState())
      {
        // The force box maps to CASCADE_FORCE, so a forced delete is also a cascading one.
        deleteOption = DeleteOption.CASCADE_FORCE;
      }
      else if (m_restrictCB.getState())
      {
        deleteOption = DeleteOption.RESTRICT;
      }
      else if (m_invalidateCB.getState())
      {
        deleteOption = DeleteOption.INVALIDATE;
      }
      else
      {
        deleteOption = DeleteOption.CASCADE;
      }
      // A VboDataSourceUpdateException is caught inside deleteXMLSchema and shown as an alert over
      // m_frame, so the dialog still closes after such a failure.
      m_vtoObj.deleteXMLSchema(m_frame, deleteOption);

      dispose();
    }
  }

  // ----------------------------------------------------------------------------
  // Methods from base classes and interfaces
  // ----------------------------------------------------------------------------
  public void actionPerformed(ActionEvent event)
  {
    // if OK was pressed
    if (event.getSource() == m_okBtn)
    {
      onOK();
    }
    else if (event.getSource() == m_cancelBtn)
    {
      // Cancel closes the dialog without deleting anything.
      dispose();
    }

  }
}
