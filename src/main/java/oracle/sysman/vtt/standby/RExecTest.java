/*
 * Runs two kinds of interactive remote-command test from a GUI. exec() takes a host and a command
 * from a modal InfoDialog, looks up that node's credentials in the StandbyTree and runs the
 * command with ServerRExec, then reports its output or its error. execTail() and execCat() set a
 * request keyword and dialog titles, then execCmd() takes a host, a file and an optional pattern
 * from a modal TailDialog and starts a remote process controller. It sends a request built from
 * fields joined by ":::" and streams the lines from the controller's data socket into a text area
 * on a GetData thread while a modal OutDialog displays them. The dialogs and the reader thread
 * write their results back into this object's fields, so each entry point reads those fields only
 * after the blocking dialog has closed.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RExecTest
{
  private String     node = null;
  private String     osCmd = null;
  private String     result = null; // command output
  /**
   * This is only assigned when the pattern field is non-empty and is never cleared, so a pattern
   * entered earlier on the same instance is still sent by later runs.
   */
  private String     args = null; // args to command
  private String[]   creds;
  private StandbyTree        m_tree;
  private BufferedFrame        m_frame;
  /**
   * Set by the Cancel button of either input dialog and never reset, so after one cancel every
   * later call on this instance returns true as soon as its dialog closes.
   */
  private boolean    cancel = false;
  private StandbyProcessCtrl pCtrl;
  private LWTextArea textArea;
  /**
   * Holds the text after the first three characters of the OK reply; OutDialog's Kill button sends
   * it back in a KILL request.
   */
  private String     tailPID;
  private PrintWriter     outChan;
  private BufferedReader  inChan;
  private BufferedReader  dataIn;
  /**
   * Written by the GetData thread when reading the data socket fails; execCmd checks it after the
   * output dialog closes.
   */
  private String     tailErr;
  private String     runCmd; // command to run on remote node
					// TAIL_FILE, CAT_FILE
  private String     outTitle;
  private String     dlgTitle;

  public RExecTest(StandbyTree tree, BufferedFrame frame)
  {
    m_tree = tree;
    m_frame = frame;
  }

  public boolean execTail()
  {
    // The keyword becomes the first field of the request that execCmd sends, and CAT_FILE also
    // changes how that request ends.
    runCmd = "TAIL_FILE";
    dlgTitle = "Tail File Test";
    outTitle = "Tail File Output";
    return execCmd();
  }

  public boolean execCat()
  {
    runCmd = "CAT_FILE";
    dlgTitle = "Cat File Test";
    outTitle = "Cat File Output";
    return execCmd();
  }

  /**
   * Returns true on cancel or after a run whose output reading raised no error. It returns false
   * for a blank host or file, missing credentials, a controller that failed to start, a reply that
   * is not OK, or an I/O exception.
   */
  private boolean execCmd()
  {
    VxxtTRACE.out("RExecTest: showing dialog");
    TailDialog td = new TailDialog(this, m_frame, dlgTitle);
    // The dialog is modal, so this call returns only after OK or Cancel has filled in node, osCmd,
    // args or cancel.
    td.show();
    VxxtTRACE.out("RExecTest: running command");
    if ( cancel ) // user hit cancel button
      return true;

    // node and osCmd are set by TailDialog
    if ( node == null || osCmd == null || node.length() == 0 ||
         osCmd.length() == 0 )
    {
      VxxUtil.reportError("ERROR: Invalid host or command");
      return false;
    }

    // The credentials are only checked for presence here; the controller is started from the tree
    // and the node name.
    creds = m_tree.getNodeCreds(node);
    if ( creds == null )
    {
      VxxUtil.reportError("No credentials for node " + node, 
				0);
      return false;
    }

    try
    {
      // A null result and a VxxStandbyException both end the test with false before any channel is
      // used.
      pCtrl = (StandbyProcessCtrl)ProcessCtrl.startProcCtrl( null, "S", node, "", 
					m_tree, 
					"/net/devhost.example/private/oracle/rel1");
      if ( pCtrl == null )
      {
        VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup");
        return false;
      }
      VxxtTRACE.out("SmartCreate: successful remote proc startup: ");
    }
    catch (VxxStandbyException vse)
    {
      VxxtTRACE.out("SmartCreate: unsuccessful remote proc startup: " +
			vse.getMessage());
      return false;
    }

    outChan = pCtrl.getOutChan();
    inChan = pCtrl.getInChan();

    try // execute tail command
    {
      // The data socket is opened before the request is built so that its port can be placed in
      // the request.
      pCtrl.startDataSock(); // socket for receiving command output
      int port = pCtrl.getDataPort();
      // Example: TAIL_FILE with file /tmp/a.log, port 5000 and pattern ERR gives
      // "TAIL_FILE:::/tmp/a.log:::5000:::ERR", while CAT_FILE with no pattern gives
      // "CAT_FILE:::/tmp/a.log:::5000:::" followed by "::::::".
      String cmd = runCmd + ":::" + osCmd + 
			":::" + 
			port + ":::";
      if ( args != null )
        cmd += args;

      if ( runCmd.equals("CAT_FILE") )
        cmd += "::::::";

      VxxtTRACE.out("------\tCommand " + cmd);
      outChan.println(cmd);
      // This blocks until the controller answers with one line; null means the channel closed
      // first.
      String reply = inChan.readLine();
      if ( reply == null || !reply.startsWith("OK") )
      {
        VxxtTRACE.out("------\tERROR: TAIL_FILE failed: " + reply);
        VxxUtil.reportError("Error running tail command: " + reply,
				0);
        return false;
      }
      // Skips "OK" and the character after it, so a reply of "OK 1234" gives the PID "1234".
      tailPID = reply.substring(3);
      VxxtTRACE.out("------\tchild pid: " + tailPID);
      dataIn = pCtrl.getDataIn();

      // now we have an open connection and have retrieved the PID

      textArea = new LWTextArea();
      // The reader starts before the modal show() so that lines keep arriving while this thread is
      // blocked.
      new GetData(this).start();
      OutDialog od = new OutDialog(this, m_frame, outTitle);
      od.show(); // block until it goes away

      if ( tailErr != null )
      {
        VxxUtil.reportError("Error running tail command: " + 
				tailErr, 0);
        return false;
      }

      // Reached only when no read error was recorded; a CANCEL request goes out on the command
      // channel before returning.
      outChan.println("CANCEL");
      return true;
    }
    catch (InterruptedIOException ie)
    {
      VxxUtil.displayExceptionBox(ie);
    }
    catch (IOException ie)
    {
      VxxUtil.displayExceptionBox(ie);
    }
    VxxtTRACE.out("------\tTail done");
    return false;
  }

  /**
   * Returns true when the user cancels or the command succeeds, and false for blank input, missing
   * credentials, a failed command or a VxxStandbyException.
   */
  public boolean exec()
  {
    VxxtTRACE.out("RExecTest: showing dialog");
    InfoDialog id = new InfoDialog(this, m_frame);
    id.show();
    VxxtTRACE.out("RExecTest: running command");
    if ( cancel ) // user hit cancel button
      return true;

    // node and osCmd are set by InfoDialog
    if ( node == null || osCmd == null || node.length() == 0 ||
         osCmd.length() == 0 )
    {
      VxxUtil.reportError("ERROR: Invalid host or command");
      return false;
    }

    creds = m_tree.getNodeCreds(node);
    if ( creds == null )
    {
      VxxUtil.reportError("No credentials for node " + node, 
				0);
      return false;
    }

    try
    {
      // Passes the first two credential entries together with the node and the command; the result
      // is read only after bwait() returns.
      ServerRExec sexec = new ServerRExec(creds[0], node, 
					creds[1], osCmd, true);
      sexec.startProc();
      sexec.bwait();
      if ( sexec.getFinalResult() )
      {
        result = sexec.getOutput();
        // Output is shown through the same reporting call used for errors, with a different level
        // argument.
        VxxUtil.reportError("Command output: " + result, 
				2);
        return true;
      }
      else
      {
        result = sexec.getFinalErr();
        VxxUtil.reportError("Error running command: " + result, 0);
        return false;
      } 
    }
    catch (VxxStandbyException vse)
    {
      VxxtTRACE.out("RExecTest: " + vse.getMessage());
      VxxUtil.displayExceptionBox(m_frame, vse);
      return false;
    }
  }

  // get result when we're done
  public String getResult()
  {
    return result;
  }

  /**
   * A modal input form that writes the host and command into the owner on OK, or sets owner.cancel
   * on Cancel, and then disposes itself so that exec() can continue.
   */
  static class InfoDialog extends BufferedDialog implements ActionListener
  {
    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private LWButton okButton;
    private LWButton cancelButton;
    private boolean okPressed;
    private LWTextField hostField;
    private LWTextField cmdField;

    private final RExecTest owner;

    public InfoDialog(RExecTest owner, BufferedFrame parent)
    {
      super(parent, "Remote Command Test", true);
      this.owner = owner;
      okPressed = false;
      addWidgets();
      WindowUtils.centerWindow(this, owner.m_frame);
    }

    public void addWidgets()
    {
      mainPanel = new VtxGBPanel(new GridBagLayout());
      mainPanel.add(new LWLabel("Remote Host:"), -1, -1,
		1, 1, 0, 13, 0.0, 0.0, 0, 10, 10, 0, 0, 0);
      hostField = new LWTextField();
      mainPanel.add(hostField, -1, -1, 0, 1, 2,
		17, 2.0, 0.0, 0, 5, 10, 10, 0, 0);
      mainPanel.add(new LWLabel("Command:"), -1, -1,
		1, 0, 0, 13, 0.0, 0.0, 0, 10, 10, 0, 0, 0);
      cmdField = new LWTextField();
      mainPanel.add(cmdField, -1, -1, 0, 0, 2,
		17, 2.0, 0.0, 0, 5, 10, 10, 0, 0);

      buttonPanel = new VtxButtonPanel();
      okButton = new LWButton("OK");
      okButton.setLeftmost(true);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      okButton.setDefault(true);
      cancelButton = new LWButton("Cancel");
      cancelButton.setRightmost(true);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      setLayout(new BorderLayout());
      add("Center", mainPanel);
      add("South", buttonPanel);
      setSize(320, 180);
    }

    void okButton_Clicked()
    {
      // The raw field text is stored and may be empty; exec() rejects empty values.
      owner.node = hostField.getText();
      owner.osCmd = cmdField.getText();
      okPressed = true;
      dispose();
    }

    void cancelButton_Clicked()
    {
      owner.cancel = true;
      dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
      Object obj = evt.getSource();
      if (obj == okButton)
        okButton_Clicked();
      else
        if (obj == cancelButton)
          cancelButton_Clicked();
    }
  }

  /* get command and arguments */
  static class TailDialog extends BufferedDialog implements ActionListener
  {
    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private LWButton okButton;
    private LWButton cancelButton;
    private boolean okPressed;
    private LWTextField hostField;
    private LWTextField cmdField;
    private LWTextField argField;

    private final RExecTest owner;

    /**
     * The title comes from execTail or execCat, so one form serves both tests.
     */
    public TailDialog(RExecTest owner, BufferedFrame parent, String title)
    {
      super(parent, title, true);
      this.owner = owner;
      okPressed = false;
      addWidgets();
      WindowUtils.centerWindow(this, owner.m_frame);
    }

    public void addWidgets()
    {
      mainPanel = new VtxGBPanel(new GridBagLayout());
      mainPanel.add(new LWLabel("Remote Host:"), -1, -1,
		1, 1, 0, 13, 0.0, 0.0, 0, 10, 10, 0, 0, 0);
      hostField = new LWTextField();
      mainPanel.add(hostField, -1, -1, 0, 1, 2,
		17, 2.0, 0.0, 0, 5, 10, 10, 0, 0);
      // The File field fills owner.osCmd, which execCmd sends as the second request field.
      mainPanel.add(new LWLabel("File:"), -1, -1,
		1, 1, 0, 13, 0.0, 0.0, 0, 10, 10, 0, 0, 0);
      cmdField = new LWTextField();
      mainPanel.add(cmdField, -1, -1, 0, 1, 2,
		17, 2.0, 0.0, 0, 5, 10, 10, 0, 0);
      mainPanel.add(new LWLabel("Pattern:"), -1, -1,
		1, 0, 0, 13, 0.0, 0.0, 0, 10, 10, 0, 0, 0);
      argField = new LWTextField();
      mainPanel.add(argField, -1, -1, 0, 0, 2,
		17, 2.0, 0.0, 0, 5, 10, 10, 0, 0);

      buttonPanel = new VtxButtonPanel();
      okButton = new LWButton("OK");
      okButton.setLeftmost(true);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      okButton.setDefault(true);
      cancelButton = new LWButton("Cancel");
      cancelButton.setRightmost(true);
      buttonPanel.add(cancelButton);
      cancelButton.addActionListener(this);

      setLayout(new BorderLayout());
      add("Center", mainPanel);
      add("South", buttonPanel);
      setSize(320, 180);
    }

    void okButton_Clicked()
    {
      owner.node = hostField.getText();
      owner.osCmd = cmdField.getText();
      // An empty pattern leaves owner.args unchanged rather than clearing it.
      if ( argField.getTextLength() != 0 )
        owner.args = argField.getText();
      okPressed = true;
      dispose();
    }

    void cancelButton_Clicked()
    {
      owner.cancel = true;
      dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
      Object obj = evt.getSource();
      if (obj == okButton)
        okButton_Clicked();
      else
        if (obj == cancelButton)
          cancelButton_Clicked();
    }
  }

  /**
   * A modal viewer for the streamed output whose single Kill button stops the remote child and
   * closes the dialog, which lets execCmd continue.
   */
  static class OutDialog extends BufferedDialog implements ActionListener, Runnable
  {
    private VtxGBPanel mainPanel;
    private VtxButtonPanel buttonPanel;
    private LWButton okButton;
    private LWButton cancelButton;
    private boolean okPressed;

    private final RExecTest owner;

    public OutDialog(RExecTest owner, BufferedFrame parent, String title)
    {
      super(parent, title, true);
      this.owner = owner;
      okPressed = false;
      addWidgets();
      WindowUtils.centerWindow(this, owner.m_frame);
    }

    /**
     * Shows the dialog when it is run as a Runnable; execCmd instead calls show() directly.
     */
    public void run()
    {
      this.setVisible(true);
    }

    public void addWidgets()
    {
      mainPanel = new VtxGBPanel(new GridBagLayout());
      // Wraps the text area that execCmd created before building this dialog; GetData appends into
      // that same area.
      ScrollBox sb = new ScrollBox(owner.textArea, 0, 0);
      mainPanel.add(sb, -1, -1, 1, 1, 1,
		13, 1.0, 1.0, 0, 10, 10, 0, 0, 0);

      buttonPanel = new VtxButtonPanel();
      okButton = new LWButton("Kill");
      okButton.setLeftmost(true);
      buttonPanel.add(okButton);
      okButton.addActionListener(this);
      okButton.setDefault(true);

      setLayout(new BorderLayout());
      add("Center", mainPanel);
      add("South", buttonPanel);
      setSize(600, 600);
    }

    void okButton_Clicked()
    {
      if ( owner.tailPID != null )
      {
        // With tailPID "1234" this sends "KILL:::1234".
        String killCmd = "KILL" +
				":::" +
			owner.tailPID;
        owner.outChan.println(killCmd);
        VxxtTRACE.out("------\tKilling PID " + owner.tailPID);
        try
        {
          // Reads one reply on the shared command channel; a non-OK reply is only traced, and the
          // dialog still closes.
          String reply = owner.inChan.readLine();
          if ( reply == null || !reply.startsWith("OK") )
            VxxtTRACE.out("------\tERROR: KILL failed: " + reply);
        }
        catch (InterruptedIOException ie)
        {
          VxxUtil.displayExceptionBox(ie);
        }
        catch (IOException ie)
        {
          VxxUtil.displayExceptionBox(ie);
        }
      }
      // The dialog is disposed on every path through this handler, so the blocked show() in
      // execCmd always returns after Kill.
      dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
      Object obj = evt.getSource();
      if (obj == okButton)
        okButton_Clicked();
    }
  }

  /**
   * A background reader that copies each line from the controller's data socket into the owner's
   * text area until the stream ends or fails.
   */
  static class GetData extends Thread
  {
    private final RExecTest owner;

    public GetData(RExecTest owner)
    {
      this.owner = owner;
    }

    public void run()
    {
      VxxtTRACE.out("\tgetting data from command");
      String line;
      try
      {
        // The loop ends when readLine returns null at end of stream; the newline is appended again
        // because readLine strips it.
        while ( (line = owner.dataIn.readLine()) != null )
          owner.textArea.append(line + "\n");
      }
      catch (InterruptedIOException ie)
      {
        VxxUtil.displayExceptionBox(ie);
        // The message is stored for execCmd to report once OutDialog closes, in addition to the
        // exception box shown here.
        owner.tailErr = ie.getMessage();
      }
      catch (IOException ie)
      {
        VxxUtil.displayExceptionBox(ie);
        owner.tailErr = ie.getMessage();
      }
    }
  }
}
