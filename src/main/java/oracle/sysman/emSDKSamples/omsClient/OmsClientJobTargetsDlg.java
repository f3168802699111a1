/*
 * Lets the user build a list of job targets and returns them as Target objects. Add Target opens
 * an OmsClientTargetDlg and, if that dialog reports OK, stores the chosen target in the list as a
 * "name|type" string. Remove Target deletes the selected entry. getJobTargets parses those strings
 * back into Targets. isOK turns true only as the dialog closes through OK.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagLayout;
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

class OmsClientJobTargetsDlg extends BufferedDialog 
                             implements ActionListener, KeyListener, WindowListener
{
    /**
     * Holds one "name|type" string per target, in insertion order; duplicates are kept.
     */
    private LWList               nameList; 

    private LWButton             addButton;
    private LWButton             removeButton;
    private LWButton             okButton;
    private LWButton             cancelButton;
    private BufferedFrame        m_frame;
    /**
     * Set only by the OK button, or by Enter on it; Cancel and the close box leave it false.
     */
    private boolean              m_bOK = false;

    // Layout parameters
    private static final int     extMargin = 10;  // external margin
    private static final int     intMargin = 5;   // internal margin

    OmsClientJobTargetsDlg( BufferedFrame frame, String title)
    {
        super(frame, title, true);
        m_frame = frame;
        addWindowListener(this);  
                                                                      
        nameList  = new LWList();
        addButton = new LWButton("Add Target");
        removeButton = new LWButton("Remove Target"); 

        addButton.addActionListener(this);
        addButton.addKeyListener(this);
        removeButton.addActionListener(this);
        removeButton.addKeyListener(this);

        VtxGBPanel p = new VtxGBPanel(new GridBagLayout());
        p.add( new LWLabel("Target Name"), 0, 0, 1, 1, 
                0,
                10,
                0.0, 0.0,
                intMargin, extMargin, intMargin, extMargin);
        // The list spans three columns and rows 1 to 3, and its weights are the only nonzero ones,
        // so it takes the extra space; the Add and Remove buttons stack in column 3 beside it.
        p.add( nameList, 0, 1, 3, 3, 
                1,
                10,
                3.0, 3.0,
                intMargin, extMargin, intMargin, extMargin);
        p.add( addButton, 3, 1, 1, 1, 
                0,
                10,
                0.0, 0.0,
                intMargin, extMargin, intMargin, extMargin);
        p.add( removeButton, 3, 2, 1, 1, 
                0,
                10,
                0.0, 0.0,
                intMargin, extMargin, intMargin, extMargin);
        EwtContainer buttonPanel = new EwtContainer();
        buttonPanel.setLayout(new VtxButtonRowLayout());
        okButton = new LWButton("OK");
        okButton.addActionListener(this);
        okButton.addKeyListener(this);
        cancelButton = new LWButton("Cancel");
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        p.add( buttonPanel, 0, 4, 3, 1, 
                1,
                10,
                0.0, 0.0,
                extMargin, extMargin, extMargin, extMargin);
                                    
        add("Center", p);
        setSize(450, 300);   
        setResizable(true); 
        Dimension size = frame.getSize();
        // Each coordinate is clamped to at least 100; for an 800 by 600 frame the dialog goes to
        // 280, 180.
        setLocation(
                    Math.max(size.width/2-120, 100),
                    Math.max(size.height/2-120, 100));
    }

    /**
     * Builds a fresh array from the list's current entries, in list order, on each call, whether
     * or not OK was pressed; an empty list gives an empty array.
     */
    public Target[] getJobTargets()
    {
        Vector vtarget = new Vector();
        for (int i = 0; i < nameList.getItemCount(); i++)
        {
             // list items are stored as "name|type"
             String s = nameList.getItem(i);
             // Every entry has a '|' because entries are only added in actionPerformed. For
             // "db1|oracle_database", k = 3, so the name is the 3 chars before the '|' and the
             // type is the 15 chars after it. A '|' inside a name would split the entry there and
             // move the rest of the name into the type.
             int k = s.indexOf("|");
             // These lines trace each step of the parse to standard output.
             System.out.println("getJobTargets: k = " + k);
             System.out.println("getJobTargets: s.toCharArray() = " + s.toCharArray());
             System.out.println("getJobTargets: s.length() = " + s.length());
             String aname = new String(s.toCharArray(), 0, k);
             System.out.println("getJobTargets: name = " + aname);
             String atype = new String(s.toCharArray(), k+1, s.length() - (k+1));
             System.out.println("getJobTargets: type = " + atype);
             vtarget.addElement(new Target(aname, atype));
        }
        Target[] atarget = new Target[vtarget.size()];
        vtarget.copyInto(atarget);
        return (atarget);
    }

    public boolean isOK()
    {
        return(m_bOK);
    }

    /**
     * Tests for the trailing " (GROUP)" marker, whose length is 8, so "Finance (GROUP)" gives the
     * name "Finance". That stripped name is only logged; the method returns just the test result.
     */
    private boolean isGroupString(String s)
    {
        boolean isGroup = s.endsWith(" (GROUP)");
        System.out.println("isGroupString: s = " + s);
        if (isGroup)
        {  
            String name = new String(s.substring(0, s.length() - 8));
            System.out.println("isGroupString: Group! s = " + name);
        } else
        {
            System.out.println("isGroupString: NOT Group! s = " + s);
        }
        return(isGroup);
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == addButton)
        {
            OmsClientTargetDlg d = new OmsClientTargetDlg(m_frame, "Target");
            d.show();
            // Only a target confirmed with OK in the nested dialog is added; the same name and
            // type may be added more than once.
            if ( d.isOK() == true)
            {
                Target target = d.getTarget();
                String s = target.name + "|" + target.type;
                nameList.add(s);
            }
            return;
        } else if (e.getSource() == removeButton)
        {
            // A negative index means nothing is selected, and then nothing is removed.
            int i = nameList.getSelectedIndex(); 
            if (i >= 0)
                nameList.delItem(i);
            return;
        }
        else if (e.getSource() == okButton)
        {
            // Set before dispose so that isOK is already true once the dialog has closed.
            m_bOK = true;
            dispose();
            return;
        }
        else if (e.getSource() == cancelButton)
        {
            dispose();
            return;
        }
    }
   
    public void keyTyped(KeyEvent e) 
    {

    }
 
    public void keyReleased(KeyEvent e)
    {
        
    }

    public void keyPressed(KeyEvent e)
    {
        // keyPressed forwards Enter only for OK and Cancel; key presses on Add and Remove reach it
        // but are not handled.
        if (e.getKeyCode() == KeyEvent.VK_ENTER &&
            (e.getComponent() == okButton ||
             e.getComponent() == cancelButton))
        {
            actionPerformed(new ActionEvent(e.getComponent(), 0, null));     
        }
    }

    public void windowClosing(WindowEvent e)  
    {
        WindowEvent ew = e;
        // Closing the window disposes it without setting m_bOK, the same result as Cancel.
        ew.getWindow().dispose();
    }    

    public void windowOpened(WindowEvent e)    { }
    public void windowClosed(WindowEvent e)    { }
    public void windowIconified(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowActivated(WindowEvent e) { }
    public void windowDeactivated(WindowEvent e) { }

}
