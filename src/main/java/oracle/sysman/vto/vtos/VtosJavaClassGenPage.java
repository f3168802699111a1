/*
 * A page for a Java class object that, outside load and drop modes, shows a header with the class
 * name and schema, plus an export panel whose button writes the class to a chosen directory. In
 * load or drop mode both page creation and initialization are handed to VtosJavaObjectGenPage.
 * onCreatePage builds the widgets, initializePage initializes the backend object and fills them,
 * and actionPerformed runs the export. The export opens VtosJavaClassExportDlg, derives the target
 * .class path from the class name, asks for confirmation, then calls exportJavaClass. Actions from
 * other sources go to the superclass.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbos.VbosJavaClass;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosJavaClassGenPage extends VtosJavaObjectGenPage
  implements ActionListener
{

  public VtosJavaClassGenPage(VbosJavaClass obj, VtosJavaClass vto)
  {
    super(obj, vto);
  }

  protected void onCreatePage()
  {
    getVtoObject().isCreating();
    // initializePage tests the same condition, so the header labels it fills are only touched on
    // the path where they were created here.
    if (!isLoading() && !isDropping())
    {
      setLayout(new BorderLayout());
      // Create header panel
      EwtContainer headerPanel = new EwtContainer();
      headerPanel.setLayout(new GridBagLayout());
      nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
      schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);
      nameField = new LWLabel("");
      schemaValueLabel = new LWLabel("");
      image = new ImageCanvas(getImgBundle().getImage("1021"));
      addComponent(headerPanel, image, 17, 0, 1, 1,
            0, 0, new Insets(0, 0,
            0, 0), 0, 0, 0.0, 1.0);
      addComponent(headerPanel, nameLabel, 17, 0, 1, 1,
                 1, -1,
                 new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
      addComponent(headerPanel, nameField, 17, 2, 1, 0,
                   2, -1,
                   new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
      addComponent(headerPanel, schemaLabel, 17, 0, 1, 1,
            1, -1,
            new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
      addComponent(headerPanel, schemaValueLabel, 17, 1,
            1, 0, 2, -1,
            new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
      add(headerPanel, BorderLayout.NORTH);




      EwtContainer exportPanel = new EwtContainer();
      // Label Panel
      String msg2 = m_msgBundle.getMessage("6035", false);
      exportLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msg2);

      exportLabel.setWrapWidth(300);
      exportLabel.setWrappingLocked(true);

      // Set aspect ratio
      exportLabel.setPreferredAspectRatio(8);

      // Button Panel
      exportButton = new LWButton(m_msgBundle.getMessage("6036", false));
      ButtonBar bBar = new ButtonBar();
      // Right-aligned flow layout keeps the export button at the right edge of its bar.
      bBar.setLayout(new FlowLayout(FlowLayout.RIGHT));
      bBar.add(exportButton);
      // The page itself listens, so clicks on the button reach actionPerformed below.
      exportButton.addActionListener(this);

      // Icon handling
      ImageBundle iBundle = ImageBundle.getImageBundle("Vtoi");
      Image iconImg = iBundle.getImage("1008");

      // Export Panel
      ImageCanvas icon;
      icon = new ImageCanvas(iconImg);
      exportPanel.setLayout(new GridBagLayout());

      addComponent(exportPanel,icon,
                                 18, 0,
                                 0, 1, -1, -1, new Insets(0,5,0,0), 0,0,0.0,1.0);

      addComponent(exportPanel,exportLabel,
                                 18, 0,
                                 0, 2, -1, -1, new Insets(0,5,0,0), 0,0,0.9,1.0);

      addComponent(exportPanel,bBar,
                                 18, 0,
                                 0, 1, -1, -1, new Insets(5,5,5,5), 0,0,0.0,1.0);

      // The group box painter draws a titled frame around the export panel.
      exportPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("6015", false)));
      // The error panel from getShowErrorPanel sits under the export panel; initializePage hides
      // it at first.
      m_splitter = new Splitter(exportPanel, getShowErrorPanel(), true);
      add(m_splitter);
      // Add status panel at bottom.
      add(getStatusPanel(), BorderLayout.SOUTH);
    }
    else
    {
      // Load and drop modes use the superclass layout, and none of the fields above are created in
      // that case.
      super.onCreatePage();
    }
  }


  protected void initializePage()
  {
    try
    {
      // init runs before the mode check, so both branches work on an initialized backend object.
      // If init fails, the failure is traced and shown in an alert, and the header labels stay empty.
      obj.init(1);
      if (!isLoading() && !isDropping())
      {
        VtosSchemaObject schObj = (VtosSchemaObject) getVtoObject();
        nameField.setText(obj.getObjectName());
        schemaValueLabel.setText(obj.getSchemaName());
        // The error panel starts hidden below the export panel in the splitter.
        m_showErrorPanel.setVisible(false);
        displayStatus();
        // Help book and topic are only set outside ASM mode.
        if (!isASMMode())
        {
          setHelpBook("master");
          setHelpTopic("VtosJavaClassGenPage");
        }
        setInitialFocus();
      }
      else
      {
        super.initializePage();
      }
    }
    catch (VboInitFailureException ex)
    {
      // The failure is traced with its stack trace and also shown to the user in an alert.
      VxxtTRACE.out("Exception: VtosJavaClassGenPage.initializePage: " + ex.getMessage());
      ex.printStackTrace();
      showAlert(ex.getMessage(), 0, 1);
    }
  }




  /**
   * These header labels are only created outside load and drop modes, and stay null otherwise.
   */
  private LWLabel nameLabel;
  private LWLabel nameField;
  private LWLabel schemaValueLabel;

  // Export Buttons
  private MultiLineLabel exportLabel;
  private LWButton  exportButton;




  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");


  public void actionPerformed(ActionEvent e)
  {
    // Only the export button is handled here; every other source goes to the superclass.
    if (e.getSource() ==  exportButton)
    {
      BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
      VtosJavaClassExportDlg exportDialog;
      exportDialog =
         new VtosJavaClassExportDlg(parentFrame, null);
      exportDialog.setModal(true);
      // show() on a modal dialog blocks until the dialog is disposed, so the reads below see the
      // user's final choice.
      exportDialog.show();
      String fullJavaClassName = obj.getName();
      if (exportDialog.onOK())
      {
            String relJavaClassName = fullJavaClassName;
            // Everything up to and including the first dot is dropped; for a name A.b/C the text
            // b/C is kept.
            int idx = fullJavaClassName.indexOf(".");
            if (idx != -1)
               relJavaClassName= fullJavaClassName.substring(idx + 1, fullJavaClassName.length());
            // check if file exists
            String classPath= exportDialog.getDirectory() + relJavaClassName.replace('/', File.separatorChar) +".class";
            File f = new File(classPath);
            String[] arguments = new String[1];
            arguments[0]= classPath;
            // Message 6119 is used by default and 6118 when the file already exists; both get the
            // full path as their argument.
            String msg = m_msgBundle.getMessage("6119",false,arguments);
            if (f.exists())
               msg = m_msgBundle.getMessage("6118",false,arguments);
            AppAlert alert = new AppAlert(parentFrame, msg, 1, 3);
            alert.setDefaultButton(1);

            // An alert result of 2 returns without exporting; any other result goes on to the
            // export.
            if (alert.runAlert() == 2)
            {
              return;
            }
        // The export gets only the directory; the computed class path is used just for the
        // existence check and the confirmation text.
        try
        {
          ((VbosJavaClass)obj).exportJavaClass(exportDialog.getDirectory());
        }
        catch (VboNotModifyableException exception)
        {
          // A backend refusal is shown to the user in an alert and does not propagate.
          showAlert(exception.reason, 0, 1);
        }
      }
    }
    else
    {
      // Events from sources other than the export button go to the superclass handler.
      super.actionPerformed(e);
    }

  }
}
