/*
 * A modal dialog that lets the user move audit options from an "available" list into a "chosen"
 * list using a shuttle. The constructor first loads the option names through
 * DataAccessMethods.getAuditOptionsList. It then builds the shuttle inside generalPanel and adds
 * the OK and Cancel buttons to the south edge of that same panel, so layoutDialog must run before
 * addButtonPanel. The available list stays empty until a caller runs trimFromList, which refills
 * it with every option not already chosen. After the dialog hides, callers read the chosen entries
 * through getSelectedList. Cancel empties the chosen list first, while OK and closing the window
 * only hide the dialog.
 */
package oracle.sysman.vt.audmgr.StandardAudit.UserAudit;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.DataAccess.DataAccessMethods;

public class AuditUserAuditOptionLOVDialog extends BufferedDialog 
        implements ActionListener,WindowListener
{

    Conn conn;
    String[] audit_options;
    Shuttle shuttle;
    protected static MessageBundle m_msgBundle = new MessageBundle ("Aud");
    protected String m_sPackage = "oracle.sysman.resources";
    private LWList audit_options_to_list;
    private  String[] audit_options_list;

    private BufferedFrame m_frame = new BufferedFrame();
    EwtComponent generalPanel;
    private String [] selectedList;
    private PushButton m_okButton;
    private PushButton m_cancelButton;

    public AuditUserAuditOptionLOVDialog(Conn conn)
    {
        // Passing true makes the dialog modal.
        super(new BufferedFrame(), true);
        m_msgBundle.setPackage( m_sPackage );
        setTitle(m_msgBundle.getMessage ("1149", false));
        addWindowListener (this);

        this.conn = conn;
        setSize(450,350);
        // Must run first: it creates generalPanel, which addButtonPanel adds the button bar to.
        layoutDialog();
        addButtonPanel();
        WindowUtils.centerWindow(this, m_frame);
        setResizable(false);

        addWindowListener(this);
    }

    private void layoutDialog() 
    {
        // The length of this array sizes both lists in createStatementPrivShuttle, so it must be
        // loaded before the shuttle is built.
        audit_options_list = DataAccessMethods.getAuditOptionsList(conn);
        generalPanel = new EwtComponent ();
        generalPanel.setLayout (new BorderLayout());
        add(generalPanel);
        createStatementPrivShuttle(); 
    }
   private void addButtonPanel() 
   {
      EwtComponent buttonPanel = new EwtComponent ();
      ButtonBar buttonBar = new ButtonBar();
      buttonPanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
      m_okButton = new PushButton (m_msgBundle.getMessage ("1001", false));
      m_okButton.addActionListener (this);
      buttonBar.add (m_okButton);
      m_cancelButton = new PushButton (m_msgBundle.getMessage ("1002", false));
      m_cancelButton.addActionListener (this);
      buttonBar.add (m_cancelButton);
      buttonPanel.add (buttonBar);
      generalPanel.add ("South", buttonPanel);
  }

    private void createStatementPrivShuttle() 
    {
        shuttle = new Shuttle(); 
        // Both lists are created empty; items only arrive when trimFromList fills this one or the
        // user moves entries across.
        LWList audit_options_from_list = new LWList(audit_options_list.length, true);
        ListPicker fromListPicker = new ListPicker(audit_options_from_list);
        fromListPicker.setSortItems(true);
        shuttle.setFromPicker(fromListPicker);
        shuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage ("1057", false)));

        audit_options_to_list= new LWList(audit_options_list.length, true);
        ListPicker toListPicker = new ListPicker(audit_options_to_list);
        // Sorting is left off on the chosen side, so entries stay in the order the user moved
        // them.
        toListPicker.setSortItems(false);

        shuttle.setToPicker(toListPicker);
        shuttle.setToHeader(new LWLabel(m_msgBundle.getMessage ("1058", false)));
        shuttle.setReorderingAllowed(false);
        shuttle.setHorizontalLayout(false);
        generalPanel.add(shuttle);    
    }

    /**
     * Compares trimmed text, so " DELETE TABLE " matches "DELETE TABLE"; each element is cast to
     * String, and a non-String element throws ClassCastException.
     */
    private boolean isInList(Vector myV,String myS)
    {
        for (int i=0 ;i <myV.size();i++)
        {
            String c =(String)myV.elementAt(i);
            if (c.trim().equals(myS.trim()))
                return true;
        }
        return false;
    }

    /**
     * Rebuilds the available list from the full option set, leaving out the names in selectList;
     * the chosen list is emptied as well.
     */
    protected  void trimFromList(Vector selectList )
    {
        LWList from_list =
                ((ListPicker)shuttle.getFromPicker()).getList();
        LWList to_list =
                ((ListPicker)shuttle.getToPicker()).getList();
        from_list.removeAll();
        to_list.removeAll();
        // Only sizes are compared. With 3 options and 1 selected entry (3 > 1), the remaining 2
        // options are added; with 3 selected entries, nothing is added, whatever those entries
        // are.
        if (audit_options_list.length> selectList.size())
        {
            for (int i = 0; i < audit_options_list.length; i++) 
            {
                if (! isInList(selectList ,audit_options_list[i] ))
                {
                    from_list.add(audit_options_list[i] ); 
                }
            }
        }
    }
  public void actionPerformed(ActionEvent e) 
  {
      Object source = e.getSource ();
      if (source == m_okButton)
      {
        setVisible (false);
      } 
      else if (source == m_cancelButton) 
      { 
        // Emptying the chosen list before hiding makes getSelectedList report no selection after
        // Cancel.
        audit_options_to_list.removeAll();
       setVisible (false);
     }
  }
    /**
     * Returns the dialog's own list object, so later changes to the dialog show through to the
     * caller.
     */
    public LWList getSelectedList()
    {
        return audit_options_to_list;
    }
    
    public void clearSelectedList()
    {
        audit_options_to_list.removeAll();
    }
 /**
  * Closing the window hides the dialog but, unlike Cancel, keeps the chosen entries.
  */
 public void windowClosing (WindowEvent e) 
 {
   setVisible (false);
 }
 public void windowOpened (WindowEvent e) {}
 public void windowClosed (WindowEvent e) {}
 public void windowIconified (WindowEvent e) {}
 public void windowDeiconified (WindowEvent e) {}
 public void windowActivated (WindowEvent e) {}
 public void windowDeactivated (WindowEvent e) {}

}
