/*
 * Shows a modal dialog in which the user views and edits text from the wizard: modified listener
 * file content or initialization content, chosen by the type passed in, or a given string in the
 * warning constructor. The type-based constructors build the widgets with the text area and OK
 * button disabled. They then start a background thread whose run loads the content from the wizard
 * and enables both. On OK, the edited text goes back to the wizard and okPressed is set, which
 * callers read through isOkPressed once the dialog closes. A nested modal dialog lists altered
 * parameters with Yes/No/Print buttons, and an inner poller shows a warning once the dialog
 * becomes visible.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyDialog extends BufferedDialog
    implements ActionListener, WindowListener, Runnable
{
  /**
   * Either LISTENER or INIT; it picks the title, the help topic, which wizard content is loaded
   * and where the edited text is saved.
   */
  private int             dlgType;                              // dialog type
  private VtxGBPanel      mainPanel;
  private VtxButtonPanel  buttonPanel;
  private LWTextField     lNameField;
  private LWTextArea      listenerArea;
  private LWButton        okButton, cancelButton;
  /**
   * Set only after the edited text has been handed to the wizard, so Cancel or closing the window
   * leaves it false.
   */
  private boolean         okPressed = false;
  private StatusBarTextItem statusText;
  private StatusBar       statusBar;
  private AddDRWiz        wiz;
  /**
   * When true, addWidgets starts a RunAlert poller and addContent(String) leaves the text area
   * disabled for that poller to enable.
   */
  private boolean         isWarning = false;
  private String          helpTopic;
  private String          instName;

  public static final int LISTENER = 0;
  public static final int INIT = 1;

  /**
   * Builds the window on the wizard's frame, then starts a thread that loads content through run,
   * so the constructor returns before the wizard is queried.
   */
  public CreateStandbyDialog(AddDRWiz wiz, int dlgType)
  {
    // The last argument makes the dialog modal; the title message depends on whether the type is
    // LISTENER.
    super(wiz.getFrame(), dlgType == LISTENER?
      VxxUtil.stbyMsgBundle.getMessage("3235", false):
      VxxUtil.stbyMsgBundle.getMessage("3234", false), true);

    this.wiz = wiz;
    this.dlgType = dlgType;

    addWidgets();
    addWindowListener(this);

    if (dlgType == LISTENER)
      helpTopic = "standby_View_Listener_Dialog";
    else
      helpTopic = "standby_View_Init_Dialog";

    setHelpBook("master");
    setHelpTopic(helpTopic);

    WindowUtils.centerWindow(this, this.wiz.getFrame());

    // Start the thread to add content
    (new Thread(this)).start();
  }

  public CreateStandbyDialog(AddDRWiz wiz, int dlgType, String instName)
  {
    // Delegates first, so the loading thread is already started when the instance name is stored.
    this(wiz, dlgType); 
    this.instName = instName;
  }

  /**
   * Shows caller-supplied text with no background loading; isWarning must be assigned before
   * addWidgets, because addWidgets reads it to decide whether to start the alert poller.
   */
  public CreateStandbyDialog( AddDRWiz wiz, String content, boolean isWarning)
  {
    super(wiz.getFrame(), VxxUtil.stbyMsgBundle.getMessage("3235", false), true);

    this.wiz = wiz;
    this.isWarning = isWarning;

    addWidgets();
    addWindowListener(this);

    WindowUtils.centerWindow(this, this.wiz.getFrame());

    addContent(content);
  }

  /**
   * Runs on the thread started by the two-argument constructor and loads the content for the
   * current dialog type.
   */
  public void run()
  {
    VxxtTRACE.out("CreateStandby::run()");
    addContent();
    VxxtTRACE.out("CreateStandby::run() complete");
  }

  /**
   * Used by the warning constructor; the OK button is enabled right away even though a warning
   * keeps the text area disabled.
   */
  private void addContent(String content)
  {
    listenerArea.setText(content);

    // If this is a warning, don't enable the text area yet
    if (!isWarning)
    {
      listenerArea.setEnabled(true);
      listenerArea.invalidateCanvas();
    }

    okButton.setEnabled(true);
  }

  /**
   * For LISTENER, fetches listener content from the wizard while a wait cursor and a status
   * message naming the standby host are shown; for any other type, fetches init content. Both
   * paths end by enabling OK and the editor and giving it focus.
   */
  private void addContent()
  {
    VxxtTRACE.out("CreateStandby::addContent()");

    String tempContent[] = null;

    if (dlgType == LISTENER)
    {
      // Put up wait cursor
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      // Show progress message in the status bar
      String stbyHost = wiz.getStbyHost();
      Object []oList = { stbyHost };

      statusText.setText(VxxUtil.stbyMsgBundle.getMessage("3831", false, oList));

      // Get modified listener file content
      String []listenerContent = wiz.getModifiedListenerContent();

      // Reload the content for the given instance name
      if (instName != null)
      {
        wiz.setStbyInstanceName(instName);
        listenerContent = wiz.getModifiedListenerContent();
      }

      // Check content
      if (listenerContent == null)
      {
        setVisible(false);
        VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3105", false), 0);
        dispose();
        wiz.exitApplication();
        return;
      }

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      statusText.setText("");

      // Element 1 of the returned array is the text shown for editing; element 3 is a flag string
      // checked next.
      tempContent = listenerContent;
      listenerArea.setText(tempContent[1]);

      // Warn when the content is flagged as not matching
      if (tempContent[3].equals("false"))
        VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3762",false), 1);
    }
    else
    {
      String initContent[] = null;
      initContent = wiz.getInitContent();
      // Element 0 of the init content array is the editable text.
      listenerArea.setText(initContent[0]);
    }

    // Enable editing for both cases
    okButton.setEnabled(true);
    listenerArea.setEnabled(true);
    listenerArea.invalidateCanvas();
    listenerArea.requestFocus();
  }

  /**
   * Called by both constructor paths before content exists; the text area and OK button start
   * disabled so nothing can be submitted until content has loaded.
   */
  public void addWidgets()
  {
    mainPanel = new VtxGBPanel(new GridBagLayout());

    WordWrapper textWrapper = WordWrapper.getTextWrapper();
    
    // Starts the poller that shows a warning once the dialog is visible and then enables the text
    // area.
    if (isWarning)
    {
      RunAlert runner = new RunAlert(); 
      (new Thread(runner)).start();
    }

    listenerArea = new LWTextArea();
    listenerArea.setEnabled(false);

    ScrollBox scrollingText = new ScrollBox(listenerArea, 0, 0);
    mainPanel.add(scrollingText, -1, -1, 0, 1, 1, 18,
               1.0, 1.0, 5, 5, 5, 5, 0, 0); 

    statusBar = new StatusBar();
    statusText = new StatusBarTextItem("");
    statusBar.addItem( statusText );

    mainPanel.add(statusBar, -1, -1, 0, 1, 2, 15,
                        1.0, 0.0, 5, 5, 5, 5, 0,0); 

    buttonPanel = new VtxButtonPanel();

    okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));
    okButton.setLeftmost(true);
    okButton.setEnabled(false);
    buttonPanel.add(okButton);
    okButton.addActionListener(this);
    okButton.setDefault(true);

    cancelButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);
    cancelButton.addActionListener(this);

    //the help button
    HelpButton hb = new HelpButton();
    buttonPanel.add(hb);

    setLayout(new BorderLayout());
    add("Center", mainPanel);
    add("South", buttonPanel);
    // Sizes the dialog to match the wizard window.
    setSize(wiz.getSize());
  }

  /**
   * For LISTENER the text is saved without checks; otherwise auditMods runs first, and a false
   * result returns without saving, keeping the dialog open.
   */
  void okButton_Clicked()
  {
    String content = listenerArea.getText();
    if (dlgType == LISTENER)
      wiz.setModifiedListenerContent(content);
    else {
      if(!auditMods(content)) {
        return;
      }
      wiz.setInitContent(content);
    }
    okPressed = true;
    dispose();
  }

  void cancelButton_Clicked()
  {
    dispose();
  }

  String getInstName()
  {
    return instName;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    Object eventSource = event.getSource();

    if (eventSource == okButton)
      okButton_Clicked();
    else
    {
      if (eventSource == cancelButton)
        cancelButton_Clicked();
    }
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }
  
  public void windowOpened(WindowEvent event) {}

  /**
   * Closing the window behaves like Cancel: the dialog is disposed with okPressed still false.
   */
  public void windowClosing(WindowEvent event)
  {
    dispose();
  }

  public void windowClosed(WindowEvent event) {}
  public void windowIconified(WindowEvent event) {}
  public void windowDeiconified(WindowEvent event) {}
  public void windowActivated(WindowEvent event){}
  public void windowDeactivated(WindowEvent event){}

  /**
   * Splits the content into lines on CR and LF, so blank lines are skipped, and matches each line
   * case-insensitively by prefix against the parameter names in the table.
   */
  private boolean auditMods(String content) {

      Vector v = new Vector();

      Hashtable h = new Hashtable(4);
      h.put("standby_archive_dest", VxxUtil.stbyMsgBundle.getMessage("4030",false));
      h.put("fal_server", VxxUtil.stbyMsgBundle.getMessage("4031",false));
      h.put("fal_client", VxxUtil.stbyMsgBundle.getMessage("4032",false));
      h.put("db_file_name_convert", VxxUtil.stbyMsgBundle.getMessage("4042",false));
      h.put("log_file_name_convert", VxxUtil.stbyMsgBundle.getMessage("4041",false));
      String line = null;
      StringTokenizer stz = new StringTokenizer(content, "\r\n");

      while(stz.hasMoreTokens()) {
        line = stz.nextToken();
        // Each matched parameter's message is added to v at most once, even if several lines start
        // with that name.
        for(Enumeration e = h.keys(); e.hasMoreElements();) {
          String token = ((String)e.nextElement()).toLowerCase();      
        
          if(line.toLowerCase().startsWith(token)) {
            if(!v.contains((String)h.get(token))) {
              v.addElement((String)h.get(token));
            }
          }
        }
      }
      return true;
  }

  /**
   * Modal warning listing the messages in altering, each with an error icon; useEdits records
   * whether the user chose Yes (true) or No (false).
   */
  private static class ParamDialog extends BufferedDialog
      implements ActionListener
  {

    private LWButton helpButton, yesButton, noButton, printButton;
    private boolean useEdits;
    private int height;
    private final CreateStandbyDialog outer;
    ParamDialog(CreateStandbyDialog outer, BufferedFrame frame, Vector altering)
    {
      super(frame, VxxUtil.stbyMsgBundle.getMessage("4036",false), true);

      this.outer = outer;
      // Height grows with the list: 160 plus 130 for an entry equal to message 4041 and 80 for any
      // other, so two entries, one of them 4041, give 160 + 130 + 80 = 370 pixels.
      height = 160;
      useEdits = true;
      EwtContainer content = new EwtContainer(new GridBagLayout());

      ImageBundle ib = new ImageBundle(outer.wiz, "StandbyVto");
      Image warningImage = ib.getImage("1020");

      VxxUtil.addComponent(content, new ImageCanvas(warningImage), 18, 1, 1, 1,
          -1, -1, new Insets(15, 10, 0, 0), 0, 0, .1, .5);

      VxxUtil.addComponent(content, new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("4034",false)), 18, 1, 1, 0,
          -1, -1, new Insets(15, 10, 0, 10), 0, 0, 1.0, .5);

      EwtContainer reasonPanel = new EwtContainer(new GridBagLayout());

      double totalY = 1.0;
      Image errorImage = ib.getImage("5000");

      ImageCanvas[] labels = new ImageCanvas[altering.size()];

      for(int i=0; i < altering.size(); ++i) {
        if( ((String)altering.elementAt(i)).equals(VxxUtil.stbyMsgBundle.getMessage("4041",false))){
          height += (130);
        }
        else {
          height += (80);
        }

        // The weight grows by 0.2 times the index, so three entries give 1.0, 1.2 and 1.6; the
        // final value is the vertical weight of the reason panel.
        totalY = .2 * i + totalY;

        labels[i] = new ImageCanvas(errorImage);

        VxxUtil.addComponent(reasonPanel, labels[i], 18, 1, 1, 1,
            -1, -1, new Insets(10, 10, 0, 0), 0, 0, 0d, 1d);

        VxxUtil.addComponent(reasonPanel, new MultiLineLabel(WordWrapper.getTextWrapper(), (String)altering.elementAt(i)), 18, 1, 1, 0,
            -1, -1, new Insets(10, 5, 0, 10), 0, 0, 1.0, 1d);
      }

      VxxUtil.addComponent(content, reasonPanel, 18, 1, -1, 0,
          -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, totalY);

      VxxUtil.addComponent(content, new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("4035",false)), 18, 1, 0, 0,
          -1, -1, new Insets(20, 10, 10, 10), 0, 0, 1.0, .2);

      VtxButtonPanel buttonbar = new VtxButtonPanel();

      yesButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("4037",false));
      buttonbar.add(yesButton);
      yesButton.addActionListener(this);
      yesButton.setDefault(true);

      noButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("4038",false));

      buttonbar.add(noButton);
      noButton.addActionListener(this);
      noButton.setDefault(true);

      printButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3117",false));
      buttonbar.add(printButton);
      printButton.addActionListener(this);

      setLayout(new BorderLayout());
      add("Center", content);
      add("South", buttonbar);

      setSize(550, height);
      WindowUtils.centerWindow(this, outer);

    }

    /* Print the current dialog. */
    private void print()
    {

      // Asks the toolkit for a print job, which lets the user choose a printer or cancel.
      PrintJob printjob = getToolkit().getPrintJob(
                                        outer.wiz.getFrame(),
                                        VxxUtil.stbyMsgBundle.getMessage(
                                        "4036", false),
                                        new Properties());

      //If user clicked cancel
      if (printjob == null)
          return;

      Graphics pg = printjob.getGraphics();
      Dimension d = getSize();
      Dimension pd = printjob.getPageDimension();
      // Centres the dialog image on the page: a 550-pixel dialog on a 612-pixel page is shifted
      // right by (612 - 550) / 2 = 31.
      pg.translate((pd.width - d.width) / 2, (pd.height - d.height) / 2);
      print(pg);

      pg.dispose();
      printjob.end();

    }

    public boolean useEdits() {
      return useEdits;
    }
  
    public void actionPerformed(ActionEvent event)
    {
       Object src = event.getSource();
       if(src == yesButton) {
         useEdits = true;
         dispose();
       }
       else {
         if(src == helpButton) {
         }
         else {
           if(src == noButton) {
             useEdits = false;
             dispose();
           }
           else {
             if(src == printButton) {
               print();
             }
           }
         }
       }
    }

  }

  /**
   * Polls every 500 ms, up to 20 times (about ten seconds), until the dialog becomes visible.
   */
  private class RunAlert implements Runnable {
    private short count = 0;

    public void run() {
      while(!CreateStandbyDialog.this.isVisible() && count++ < 20) {
        try {
          Thread.sleep(500);
        } catch(InterruptedException ie) {

        }
      }

      // The warning is shown only if the dialog became visible within the polling limit.
      if(CreateStandbyDialog.this.isVisible()) {
        VxxUtil.reportError(CreateStandbyDialog.this, VxxUtil.stbyMsgBundle.getMessage("3762", false), 1);
      }

      // The text area is enabled whether or not the warning was shown.
      CreateStandbyDialog.this.listenerArea.setEnabled(true);
      CreateStandbyDialog.this.listenerArea.invalidateCanvas();
 
    }
  }
}
