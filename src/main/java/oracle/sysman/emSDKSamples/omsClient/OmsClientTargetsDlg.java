/*
 * Edits a list of targets, each shown as a single name|type string. Add opens a separate target
 * dialog and, if it was accepted, adds the entered target in that form. Remove deletes the
 * selected row. OK marks the dialog accepted before closing. After the dialog closes, getTargets
 * parses each row back into a Target. Enter on OK or Cancel acts like a click on that button.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

class OmsClientTargetsDlg extends BufferedDialog 
                          implements ActionListener,
                                     KeyListener,
                                     WindowListener
{
  /**
   * Holds the only copy of the chosen targets; every row is written by the add handler in the
   * name|type form that getTargets parses.
   */
  private LWList      nameList = null;
  private LWButton    addButton = null;
  private LWButton    removeButton = null;
  private LWButton    okButton = null;
  private LWButton    cancelButton = null;
  private BufferedFrame m_frame = null;

  /**
   * Set only by the OK button; Cancel and closing the window leave it false.
   */
  private boolean  m_bOK = false;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  OmsClientTargetsDlg(BufferedFrame f, String name)
  {
    super(f, name, true);
    m_frame = f;
    addWindowListener(this);
    //
    nameList = new LWList();
    addButton = new LWButton("Add Target");
    removeButton = new LWButton("Remove Target");
    //
    addButton.addActionListener(this);
    addButton.addKeyListener(this);
    removeButton.addActionListener(this);
    removeButton.addKeyListener(this);
    //
    // layout manager.
    //
    VtxGBPanel vGB = new VtxGBPanel(new GridBagLayout());
    vGB.add(new LWLabel("Target Name"),
            0, 0, 1, 1,
            0, GridBagConstraints.CENTER,
            0.0, 0.0,
            intMargin, extMargin, intMargin, extMargin);
    // The list spans three columns and three rows and is the only item with non-zero weight, so it
    // takes up any extra space when the resizable dialog grows.
    vGB.add(nameList, 0, 1, 3, 3,
            1, GridBagConstraints.CENTER,
            3.0, 3.0,
            intMargin, extMargin, intMargin, extMargin);
    vGB.add(addButton, 3, 1, 1, 1,
            0, GridBagConstraints.CENTER,
            0.0, 0.0,
            intMargin, extMargin, intMargin, extMargin);
    vGB.add(removeButton, 3, 2, 1, 1,
            0, GridBagConstraints.CENTER,
            0.0, 0.0,
            intMargin, extMargin, intMargin, extMargin);
    //
    EwtContainer vBR = new EwtContainer();
    vBR.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    //
    vBR.add(okButton);
    vBR.add(cancelButton);
    vGB.add(vBR, 0, 4, 3, 1,
            1, GridBagConstraints.CENTER,
            0.0, 0.0,
            extMargin, extMargin, extMargin, extMargin);
    //
    add("Center", vGB);
    setSize(450, 300);
    setResizable(true);
    //
    Dimension size = m_frame.getSize();
    // Both offsets are 120 and each is clamped to 100: an 800 by 600 frame places the dialog at
    // (280, 180).
    setLocation(Math.max(size.width/2 - 120, 100), Math.max(size.height/2 - 120, 100));
    //
  }

  /**
   * Rebuilds the targets from the list each time it is called, in row order, so an empty list
   * gives an empty array, not null.
   */
  public Target[] getTargets()
  {
    Vector vTargets = new Vector();

    for (int i = 0; i < nameList.getItemCount(); i++)
    {
      String s = nameList.getItem(i);
      //
      // split the "name|type" entry into its name and type.
      //
      int k = s.indexOf("|");
      System.out.println("getTargets: k = " + k);        
      System.out.println("getTargets: s.toCharArray() = " + s.toCharArray());        
      System.out.println("getTargets: s.length() = " + s.length());        
      // The name is everything before the first bar: for "db1|host" the bar is at index 3, so the
      // name is "db1".
      String name = new String(s.toCharArray(), 0, k);
      System.out.println("getTargets: name = " + name);        
      // The type is everything after the first bar, here the 4 characters from index 4, "host";
      // any later bars stay in the type.
      String type = new String(s.toCharArray(), k + 1, s.length() - (k + 1));
      System.out.println("getTargets: type = " + type);        
      //
      vTargets.addElement(new Target(name, type));
    }

    // The untyped Vector is copied into a sized Target array so callers get a typed result.
    Target vTG[] = new Target[vTargets.size()];
    vTargets.copyInto(vTG);

    return vTG;
  }

  public boolean isOK()
  {
    return m_bOK;
  }

  private boolean isGroupString(String sIn)
  {
    boolean bGroup = sIn.endsWith(" (GROUP)");
    //
    System.out.println("isGroupString: s = " + sIn);
    if (bGroup)
    {
      String sGT = new String(sIn.substring(0, sIn.length() - 8));
      System.out.println("isGroupString: Group! s = " + sGT);
    }
    else
    {
      System.out.println("isGroupString: NOT Group! s = " + sIn);
    }

    return bGroup;
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == addButton)
    {
      // The add-target dialog is shown first, and its result is read only after show returns and
      // only if that dialog reports OK.
      OmsClientTargetDlg etd = new OmsClientTargetDlg(m_frame, "Target");

      etd.show();

      if (etd.isOK())
      {
	Target vTG = etd.getTarget();

	// The name and type are joined with a bar, which is the format getTargets splits on.
	String name = new String(vTG.name + "|" + vTG.type);
	nameList.add(name);
      }
    }
    else
    {
      if (ae.getSource() == removeButton)
      {
	// An index below zero means no row is selected, so Remove with no selection does nothing.
	int nIdx = nameList.getSelectedIndex();
	if (nIdx >= 0)
	{
	  nameList.delItem(nIdx);
	}
      }
      else
      {
	if (ae.getSource() == okButton)
	{
	  //
	  // mark it as OK, and then close this dialog.
	  //
	  m_bOK = true;
	  //
	  dispose();
	}
	else
	{
	  if (ae.getSource() == cancelButton)
	  {
	    dispose();
	  }
	}
      }
    }
  }

  public void keyTyped(KeyEvent ke) {}
  public void keyReleased(KeyEvent ke) {}

  /**
   * Enter on the Add or Remove button is ignored even though both buttons carry this listener;
   * only OK and Cancel are forwarded.
   */
  public void keyPressed(KeyEvent ke)
  {
    //
    // Enter pressed on the OK button will respond as
    // if it was a press to the OK button.
    //
    // A similar result for the Cancel button.
    //
    if (ke.getKeyCode() == KeyEvent.VK_ENTER &&
        ((ke.getComponent() == okButton) ||
        (ke.getComponent() == cancelButton)))
    {
      // The synthetic event keeps the pressed button as its source, which is all actionPerformed
      // checks.
      ActionEvent ae = new ActionEvent(ke.getComponent(), 0, null);
   
      actionPerformed(ae);
    }
    else
    {
      // Just ignore.
    }
  }

  /**
   * Disposing here does not set m_bOK, so a window close reads the same as Cancel.
   */
  public void windowClosing(WindowEvent we)
  {
    Window ww = we.getWindow();
    //
    ww.dispose();
  }

  public void windowOpened(WindowEvent evt) {}
  public void windowClosed(WindowEvent evt) {}
  public void windowIconified(WindowEvent evt) {}
  public void windowDeiconified(WindowEvent evt) {}
  public void windowActivated(WindowEvent evt) {}
  public void windowDeactivated(WindowEvent evt) {}

}
