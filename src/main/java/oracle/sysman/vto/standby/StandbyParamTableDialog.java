package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dialog showing a StandbyParamXMLTable for one parameter type.
 */
public class StandbyParamTableDialog extends BufferedDialog
      implements ActionListener, WindowListener, TableRowSelectListener
{
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    /**
     * Static titles; the constructor appends the parameter type to one of them.
     */
    private static String m_title = msgBundle.getMessage("3407", false);

    private static String m_readonlyTitle = msgBundle.getMessage("3408", false);

    /**
     * The calling Page from where the Dialog was invoked
     */
    public StandbyParamPage m_page;

    private VtxButtonPanel m_buttonPanel;
    /**
     * The table showing the values of the selected parameter type.
    */
    protected StandbyParamXMLTable m_table;
    private LWButton m_dismissButton;
    protected LWButton m_addButton;
    protected LWButton m_removeButton;
    
    protected EwtContainer m_topPanel = new EwtContainer();

    protected final int PAD = 5;
    public BufferedFrame m_frame;

    /**
     * Constructor
     * @param p the calling page
     * @param m_vboObj the Resource object
     */
    public StandbyParamTableDialog(StandbyParamPage p, VboResource m_vboObj, 
                              StandbyContext m_ctx, String parmType,
                              boolean readOnly)
    {
      // get Buffered Frame from p
      this(p.getFrame(), null, p, m_vboObj, m_ctx, parmType, readOnly);
      m_frame = p.getFrame();
    }

    public StandbyParamTableDialog(BufferedFrame frame, String helpFile,
                              StandbyParamPage p, VboResource m_vboObj, 
                              StandbyContext m_ctx, String parmType,
                              boolean readOnly)
    {
      super(frame, (readOnly)? (m_readonlyTitle+parmType) :
                   (m_title+parmType), true);
      m_page = p;
      m_frame = p.getFrame();

      m_table = new StandbyParamXMLTable(p, true, 
		m_vboObj, m_ctx, parmType);
      // In read-only mode rows cannot be selected. rowSelected relies on this, since
      // m_removeButton is then null.
      if (readOnly)
          m_table.getGrid().setGridSelection(NullGridSelection.getGridSelection());
      m_table.addRowSelectListener(this);
      try
      {
        // The resource must carry this context before initialize fetches parameters. Failures are
        // shown to the user, and the dialog is still built around whatever the table holds.
        m_vboObj.setObjectContext(m_ctx.getContext());
        m_table.initialize(m_vboObj);
      }
      catch(VboInitFailureException v)
      {
        VxxtTRACE.out("VboInitFailureException " +
		      "from initializePage" + v.reason); 
        VxxUtil.displayExceptionBox(v);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out("VboInsufficientInitException from initializePage");
        VxxUtil.displayExceptionBox(e);
      }
      ScrollBox sBox = new ScrollBox(m_table, 0, 0);
      this.setLayout(new BorderLayout());
      this.add(BorderLayout.NORTH, m_topPanel);
      this.add(BorderLayout.CENTER, sBox);
      addButtons(readOnly);
      this.add(BorderLayout.SOUTH, m_buttonPanel);
      // A width of 500 leaves room around the 470 pixels StandbyParamXMLTable spreads across its
      // columns.
      this.setSize(500,280);
      addWindowListener(this);
      WindowUtils.centerWindow(this, frame);
    }

    /**
     * This method adds the Add and Remove buttons (unless read only),
     * and the Dismiss and Help buttons at the bottom of the dialog.
     */
    public void addButtons(boolean readOnly)
    {
      m_buttonPanel = new VtxButtonPanel();
      if (!readOnly)
      {
        m_addButton = new LWButton(msgBundle.getMessage("3720", false));
        m_addButton.setLeftmost(true);
        m_buttonPanel.add(m_addButton);
        m_addButton.addActionListener(this);
        m_removeButton = 
            new LWButton(msgBundle.getMessage("3721", false));
        m_removeButton.setRightmost(true);
        m_buttonPanel.add(m_removeButton);
        m_removeButton.addActionListener(this);
        // Remove starts disabled, and only rowSelected enables it.
        m_removeButton.setEnabled(false);
      }
      
      // Dismiss forms its own group, so it is both leftmost and rightmost.
      m_dismissButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage("3367",false));
      m_dismissButton.setLeftmost(true);
      m_dismissButton.setRightmost(true);
      m_buttonPanel.add(m_dismissButton);
      m_dismissButton.addActionListener(this);
      
      HelpButton helpButton = new HelpButton();
      m_buttonPanel.add(helpButton);
    }

    /**
     * This method determines which button in the buttonPanel was pressed
     * and takes the appropriate actions.
     */
    public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();
      // In read-only mode m_addButton and m_removeButton are null, so only Dismiss can match.
      if (source == m_dismissButton)
        this.dispose();
      else if (source == m_addButton)
      {
	      m_table.addEmptyRow();
      }
      else if (source == m_removeButton)
      {
        m_table.removeSelectedRow();
        // The removed row's selection goes with it, so Remove stays disabled until another row is
        // selected.
        m_removeButton.setEnabled(false);
      }

    }

    /**
     * Required TableRowSelectListener implementation method
     */
    public void rowSelecting(TableEvent e)
    {
    }

    /**
     * Disables the Remove button when the row gets deselected
     */
    public void rowDeselected(TableEvent e)
    {
       // This null check is needed because read-only dialogs have no Remove button.
       if (m_removeButton != null)
        m_removeButton.setEnabled(false);
    }

    /**
     * Required TableRowSelectListener implementation method
     */
    public void rowDeselecting(TableEvent e)
    {
    }

    /**
     * Enables the Remove button when a row gets selected
     */
    public void rowSelected(TableEvent e)
    {
      m_removeButton.setEnabled(true);
    }
    
    /**
     * Required WindowListener implementation method
     */
    public void windowOpened (WindowEvent e) { }

    /**
     * Required WindowListener implementation method
     */
    public void windowClosing(WindowEvent e)
    {
      // Closing the window disposes the dialog, the same as Dismiss.
      this.dispose();
    }

    /**
     * Required WindowListener implementation method
     */
    public void windowClosed (WindowEvent e) { }

    /**
     * Required WindowListener implementation method
     */
    public void windowIconified (WindowEvent e) { }

    /**
     * Required WindowListener implementation method
     */
    public void windowDeiconified (WindowEvent e) { }

    /**
     * Required WindowListener implementation method
     */
    public void windowActivated (WindowEvent e) { }

    /**
     * Required WindowListener implementation method
     */
    public void windowDeactivated(WindowEvent e) { }

}
