/*
 * Shows a modal dialog with two checkboxes seeded from the preference registry and, on OK, writes
 * their states back and pushes them to the running console. run must be called before any action
 * event, because it creates the dialog, the checkboxes and the OK button that actionPerformed
 * reads. The class listens to both buttons itself: OK saves, flushes and notifies, while Cancel
 * only closes the dialog.
 */
package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vts.VtsShowBySource;

/**
 * The tree preferences of the console: whether schema objects are shown by schema and by group
 * (SchemaCompShowBySchema, SchemaCompShowByGroup). OK keeps them and gives them to the console
 * component of the runtime.
 */
public class VtaDBTreePrefCmd implements ActionListener
{
  static final String SHOW_BY_SCHEMA = "SchemaCompShowBySchema";
  static final String SHOW_BY_GROUP = "SchemaCompShowByGroup";
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private BufferedFrame m_frame;
  private VtaPrefRegistry m_registry;
  private ClientRuntime m_runtime;
  private Dialog m_dialog;
  private LWCheckbox m_bySchema;
  private LWCheckbox m_byGroup;
  private PushButton m_okButton;

  public VtaDBTreePrefCmd(BufferedFrame frame, VtaPrefRegistry registry, ClientRuntime runtime)
  {
    m_frame = frame;
    m_registry = registry;
    m_runtime = runtime;
  }

  public void run()
  {
    m_dialog = new Dialog(m_frame, s_msgBundle.getMessage("2030", false), true);
    m_dialog.setLayout(new BorderLayout());
    LWContainer boxes = new LWContainer();
    boxes.setLayout(new GridLayout(2, 1));
    m_bySchema = new LWCheckbox(s_msgBundle.getMessage("2031", false));
    // A missing preference defaults to "true", so both boxes start checked; any stored value other
    // than exactly "true" leaves the box unchecked.
    m_bySchema.setState("true".equals(m_registry.getPreference(SHOW_BY_SCHEMA, "true")));
    m_byGroup = new LWCheckbox(s_msgBundle.getMessage("2032", false));
    m_byGroup.setState("true".equals(m_registry.getPreference(SHOW_BY_GROUP, "true")));
    boxes.add(m_bySchema);
    boxes.add(m_byGroup);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = new PushButton(s_msgBundle.getMessage("2005", false));
    m_okButton.addActionListener(this);
    PushButton cancel = new PushButton(s_msgBundle.getMessage("2006", false));
    cancel.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(cancel);
    m_dialog.add(boxes, BorderLayout.CENTER);
    m_dialog.add(buttons, BorderLayout.SOUTH);
    // Closing the window disposes the dialog without saving, the same as Cancel.
    m_dialog.addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          m_dialog.dispose();
        }
      });
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(m_frame);
    // The dialog is modal, so this call blocks until the dialog is disposed.
    m_dialog.setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Buttons are told apart by identity; Cancel has no field, so its event skips saving and falls
    // through to dispose.
    if (e.getSource() == m_okButton)
    {
      boolean bySchema = m_bySchema.getState();
      boolean byGroup = m_byGroup.getState();
      // String.valueOf writes "true" or "false", the exact form run compares against.
      m_registry.setPreference(SHOW_BY_SCHEMA, String.valueOf(bySchema));
      m_registry.setPreference(SHOW_BY_GROUP, String.valueOf(byGroup));
      m_registry.flush();
      // With no runtime, or a resource that is not a VtsShowBySource, the preferences are still
      // saved but the open tree is not told.
      Object comp = (m_runtime != null) ? m_runtime.getResource("EMSDK_CNSL_CMPNT_RSC") : null;
      if (comp instanceof VtsShowBySource)
        ((VtsShowBySource)comp).setShowBySchemaGroup(bySchema, byGroup);
    }
    m_dialog.dispose();
  }
}
