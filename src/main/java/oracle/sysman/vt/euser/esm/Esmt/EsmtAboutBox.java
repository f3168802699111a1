/*
 * Shows an About dialog whose body first holds a localized message label and a single default OK
 * button, and can swap that body for a scrolling pane of colored text lines when a key sequence is
 * typed. createControlPanel sizes the dialog, creates the shared controlPanel and fills three
 * parallel lists through addMsg; the scrolling pane is built from these lists but not yet shown.
 * windowOpened then builds the info pane and adds it to controlPanel under a GridBagLayout, so it
 * relies on createControlPanel having run first. keyPressed steps a counter through eight expected
 * keys; on the last key it removes the info pane, adds the scrolling pane with the same
 * constraints and starts it.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminInfoScrollPane;

public class EsmtAboutBox extends EsmtBaseDialog {
    private AdminInfoScrollPane fooPane;
    private EwtContainer infoPane;
    private EwtContainer controlPanel;
    private EsmtMsgHolder msgholder;
    /**
     * Position in the eight-key sequence that keyPressed tracks: 0 means nothing has matched yet,
     * 1 to 7 count the keys matched so far, and 8 is set when the scrolling pane is swapped in.
     */
    private int state = 0;
    private AdminImage m_imgBundle;
    private MessageBundle m_msgBundle = null;

    /**
     * Constructor for the About dialog.
     *
     * @param caller Class extending <code>BufferedFrame</code>, passed
     * in so we can call top-level functions
     * @param title Title string for dialog box
     */
    public EsmtAboutBox(BufferedFrame caller,
			  String        title)
	{
	   super(caller, title);

    	   m_imgBundle = new AdminImage("Esmt");

	   // The bundle is named and pointed at its resource package here, before createInfoPane reads
	   // messages from it.
	   m_msgBundle = new MessageBundle("Esmt"); 
           m_msgBundle.setPackage("oracle.sysman.resources");

	}

    /**
     * Hands back the inherited buttonPanel instead of building a new one; createInfoPane then
     * removes it from the dialog.
     */
    protected EwtContainer createButtonPanel() {
        return buttonPanel;
     }

    /**
     * Create the information pane.
     * This is used to display a dialog with information like presentation
     * of a property page.
     *
     * @return the ui container for the information pane
     */
    protected EwtContainer createInfoPane() 
	{
               
           // the About box has no button panel
           remove(buttonPanel);
           
	   EwtContainer infoContainer = new EwtContainer();

	   // The inherited m_nslString field is reused for both messages, so the text from key 1022 is
	   // handed to the label constructor before key 1023 overwrites it.
	   m_nslString = m_msgBundle.getMessage("1022", false);
	   MultiLineLabel infoMultiLineLabel = 
                         new MultiLineLabel(WordWrapper.getTextWrapper(),
                                            m_nslString);
	   infoMultiLineLabel.setAlignment(3); 

	   //OK - button only, no cancel button         
           m_nslString = m_msgBundle.getMessage("1023", false);

	   // The button is marked default, leftmost and rightmost because it is the only one, and its
	   // clicks go to this dialog as its ActionListener.
	   confirmButton = new PushButton(m_nslString);
	   confirmButton.setLeftmost(true);
	   confirmButton.setRightmost(true);
	   confirmButton.setDefault(true);
	   confirmButton.addActionListener(this);

	   infoContainer.setLayout(new GridBagLayout());

	   GridBagConstraints constraints = new GridBagConstraints();
	   // REMAINDER ends the row after each component, so the label and the button stack in one
	   // column; weights of 1.0 with fill BOTH let the label take all spare space.
	   constraints.gridwidth = GridBagConstraints.REMAINDER; 
	   constraints.weightx = 1.0;
	   constraints.weighty = 1.0;      
	   constraints.anchor = GridBagConstraints.NORTH;
	   constraints.fill = GridBagConstraints.BOTH;
	   constraints.insets = new Insets(5,5,5,5);
	   ((GridBagLayout)infoContainer.getLayout()).setConstraints(
                                  infoMultiLineLabel, constraints);
	   infoContainer.add(infoMultiLineLabel);

	   EwtContainer OKbg = new EwtContainer();
	   OKbg.setLayout(new BorderLayout());
	   OKbg.add(confirmButton, BorderLayout.CENTER);

	   GridBagConstraints OKconstraints = new GridBagConstraints();
	   // No weights are set and fill is NONE, so the button keeps its preferred size and the label
	   // above absorbs any extra height.
	   OKconstraints.gridwidth = GridBagConstraints.REMAINDER;

	   OKconstraints.anchor = GridBagConstraints.NORTH;
	   OKconstraints.fill = GridBagConstraints.NONE;
	   OKconstraints.insets = new Insets(5,5,5,5);
	   ((GridBagLayout)infoContainer.getLayout()).setConstraints(OKbg,
                                  OKconstraints);
	   infoContainer.add(OKbg);

	   return infoContainer;

	}

        /**
         * Create the control panel.
         * This is the body in the dialog when visible.
         *
         * @return the ui container for the control panel
         */
        protected EwtContainer createControlPanel()
        {
                setSize(310, 180);
                controlPanel = new EwtContainer();
                // msgholder must exist before the addMsg calls below; otherwise each line is only
                // reported on standard output and dropped.
                msgholder = new EsmtMsgHolder();

                addMsg("Hello Mr Bond. I was expecting you.", "HEAD", Color.lightGray);
                addMsg("It appears that the soviets have", "HEAD", Color.lightGray);
                addMsg("accessed our databases.", "HEAD", Color.lightGray);
                addMsg("Now look here, Bond. This application", "TEXT", Color.cyan);
                addMsg("is the latest from our chaps in MI6.", "TEXT", Color.cyan);
                addMsg("With it you can confuse the hell out", "TEXT", Color.cyan);
                addMsg("of the soviets by storing everything in", "TEXT", Color.cyan);
                addMsg("a Directory Server. It will take years ", "TEXT", Color.cyan);
                addMsg("for the Kremlin to figure out how to ", "TEXT", Color.cyan);
                addMsg("configure our 17 tier architecture", "TEXT", Color.cyan);
                // Empty strings are stored like any other entry, so the three lists stay the same
                // length.
                addMsg("", "TEXT", Color.cyan);
		addMsg("Now listen up Bond, here are Oracle's", "TEXT", Color.orange);
		addMsg("top information obscurity specialists..", "TEXT", Color.orange);
		addMsg("", "TEXT", Color.cyan);
                addMsg("ESM for Oracle 9i", "HEAD", Color.magenta);
                addMsg("Design & Development:", "HEAD", Color.yellow);
                addMsg("    Alex  \"Should really be a river Guide\" Carter", "TEXT", Color.cyan);
                addMsg("    Dave  \"Senior Executive Ideas Man\" Morgan", "TEXT", Color.cyan);
                addMsg("    Laura \"What kinda company is this ?\" Lee", "TEXT", Color.cyan);
                addMsg("    Ravi  \"Hack it 'n hope\" Patel", "TEXT", Color.cyan);
                addMsg("    Kevin \"The future is Windows!\" Brooks", "TEXT", Color.cyan);
                addMsg("", "TEXT", Color.cyan);
                addMsg("Documentation and Product Management:", "HEAD", Color.yellow);
                addMsg("    The Beer Pixies", "TEXT", Color.cyan);
                addMsg("ADA Compliance:", "HEAD", Color.yellow);
		addMsg("    (resumes welcome)", "TEXT", Color.cyan);

                // The three lists are passed with the same length and order, so index i in each
                // describes one line; the pane is only kept in a field here and is added to
                // controlPanel later by keyPressed.
                fooPane = new AdminInfoScrollPane( msgholder.msgList,
                                                  msgholder.tagList,
                                                  msgholder.colorList,
                                                  new Font("Arial", Font.PLAIN, 12),
                                                  new Font("Helvetica", Font.PLAIN, 14),
                                                  Color.green, Color.black);
                return controlPanel;
        }




	/**
	 * controlPanel gets its GridBagLayout here, before setGBC casts its layout to GridBagLayout.
	 */
	public void windowOpened(WindowEvent e)
	{
	  infoPane = createInfoPane();
	  controlPanel.setLayout(new GridBagLayout());
	  setGBC(infoPane);
	  validate();
	}

	/**
	 * Adds comp as a full-width row that stretches both ways; the cast requires controlPanel to
	 * already use GridBagLayout, which windowOpened sets up.
	 */
	void setGBC(Component comp)
	{
	  GridBagConstraints constraints = new GridBagConstraints();
	  constraints.gridwidth = GridBagConstraints.REMAINDER;
	  constraints.weightx = 1.0;
	  constraints.weighty = 1.0;
	  constraints.anchor = GridBagConstraints.NORTH;
	  constraints.fill = GridBagConstraints.BOTH;
	  constraints.insets = new Insets(5,5,5,5);
	  ((GridBagLayout)controlPanel.getLayout()).setConstraints(comp,
								constraints);
	  controlPanel.add(comp);
	}

	/**
	 * A key that does not match the next expected one resets the counter to 0 without being
	 * rechecked as a first key. For example, Ctrl, '+', O, Ctrl leaves the state at 0, so Ctrl
	 * must be pressed again to restart. The '+' step compares the typed character, while every
	 * other step compares the key code.
	 */
	public void keyPressed(KeyEvent e)
	{
	   // key sequence Ctrl, '+', O, R, C, L, 9, 2 swaps in the scrolling credits
	   if ( (0==state) && (KeyEvent.VK_CONTROL==e.getKeyCode()) )
	       state = 1;
	   else if ( (1==state) && ('+'==e.getKeyChar()) )
	       state = 2;
	   else if ( (2==state) && (KeyEvent.VK_O==e.getKeyCode()) )
	       state = 3;
	   else if ( (3==state) && (KeyEvent.VK_R==e.getKeyCode()) )
	       state = 4;
	   else if ( (4==state) && (KeyEvent.VK_C==e.getKeyCode()) )
	       state = 5;
	   else if ( (5==state) && (KeyEvent.VK_L==e.getKeyCode()) )
	       state = 6;
	   else if ( (6==state) && (KeyEvent.VK_9==e.getKeyCode()) )
	       state = 7;
	   else if ( (7==state) && (KeyEvent.VK_2==e.getKeyCode()) )
	   {
	       try
	       {
		 // The counter is set to 8 before the swap, so it stays at 8 even if a step below throws;
		 // the next key of any kind falls to the final else and resets it to 0.
		 state = 8;
		 controlPanel.remove(infoPane);
		 setGBC(fooPane);
		 // Revalidating lays out the newly added pane before start() is called on it.
		 controlPanel.validate();
		 fooPane.start();
	       }
	       catch( Exception fe )
	       {

	       }
	   }
	   else
	       state = 0;

	}

	/**
	 * Appends one entry to each of the three lists so they stay the same length: m is the line
	 * text, t its tag and c its color.
	 */
	private void addMsg(String m, String t, Color c)
	{
		if( null == msgholder )
		  System.out.println("msgholder is null");
		else
		{
		  msgholder.msgList.addElement(m);
		  msgholder.tagList.addElement(t);
		  msgholder.colorList.addElement(c);
		}
	}

}
